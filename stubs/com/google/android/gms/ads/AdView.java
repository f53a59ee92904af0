/*
 * Stand-in for the AdMob SDK's banner view: no network, a load succeeds unless
 * AdNetworks.failLoads is set, and a loaded banner shows as a solid green strip 50 dp high.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import standin.AdNetworks;

public class AdView extends View {
    private AdRequest request;
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF43A047);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        AdNetworks.deliver(() -> {
            if (!AdNetworks.failLoads) {
                loaded = true;
                requestLayout();
            }
        });
    }

    public AdRequest getRequest() {
        return request;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), loaded ? AdNetworks.bannerHeight(this, 50) : 0);
    }
}
