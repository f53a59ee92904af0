/*
 * Stand-in for the FAN SDK's interstitial: no network, a load succeeds unless
 * AdNetworks.failLoads is set, and show() only records that it was shown.
 */
package com.facebook.ads;

import android.content.Context;

import standin.AdNetworks;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetworks.deliver(() -> {
            if (destroyed) {
                return;
            }
            if (AdNetworks.failLoads) {
                listener.onError(this, new AdError());
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean wasShown() {
        return shown;
    }
}
