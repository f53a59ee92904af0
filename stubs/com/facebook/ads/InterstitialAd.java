/*
 * Stand-in for the FAN SDK's interstitial: no network, a load succeeds unless
 * AdNetworks.failLoads is set, and show() only records that it was shown.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private final FanLoad load = new FanLoad();
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load.load(this, listener);
    }

    public boolean isAdLoaded() {
        return load.loaded;
    }

    public void show() {
        shown = true;
    }

    public void destroy() {
        load.destroy();
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean wasShown() {
        return shown;
    }
}
