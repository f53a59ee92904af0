/*
 * Stand-in for the FAN SDK's banner: no network, a load succeeds unless AdNetworks.failLoads is
 * set, and a banner shows as a solid blue strip of its AdSize's height.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetworks;

public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize size;
    private AdListener listener;
    private final FanLoad load = new FanLoad();

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
        setBackgroundColor(0xFF1E88E5);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load.load(this, listener);
    }

    public boolean isAdLoaded() {
        return load.loaded;
    }

    public void destroy() {
        load.destroy();
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), AdNetworks.bannerHeight(this, size.height));
    }
}
