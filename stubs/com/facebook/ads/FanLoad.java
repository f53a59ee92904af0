/*
 * Part of the FAN SDK stand-in: the load and destroy that its banner and interstitial share. A
 * load succeeds unless AdNetworks.failLoads is set; destroy stops a result still pending.
 */
package com.facebook.ads;

import standin.AdNetworks;

final class FanLoad {
    boolean loaded;
    private boolean destroyed;

    void load(Ad ad, AdListener listener) {
        AdNetworks.deliver(() -> {
            if (destroyed) {
                return;
            }
            if (AdNetworks.failLoads) {
                listener.onError(ad, new AdError());
            } else {
                loaded = true;
                listener.onAdLoaded(ad);
            }
        });
    }

    void destroy() {
        destroyed = true;
        loaded = false;
    }
}
