/*
 * Stand-in for the AdMob SDK's interstitial: no network, a load succeeds unless
 * AdNetworks.failLoads is set, and show() only records that it was shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdNetworks;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetworks.deliver(() -> {
            if (!AdNetworks.failLoads) {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean wasShown() {
        return shown;
    }
}
