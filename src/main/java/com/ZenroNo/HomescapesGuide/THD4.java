/*
 * Shows the activity_huong_dan4 screen with an AdMob banner, and loads an Audience Network
 * interstitial that can appear on a back press. onCreate requests the banner into admob_adview and
 * then builds and loads interstitialAd. onBackPressed shows that interstitial if it has loaded,
 * then always finishes the activity, and onDestroy releases it. The class also has an Audience
 * Network banner loader that fills ad_container, and an AdMob interstitial loader that shows its
 * ad the moment it loads.
 */
package com.ZenroNo.HomescapesGuide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class THD4 extends AppCompatActivity {
    //FAN
    private AdView adView;
    /**
     * Assigned by loadInterstitialAdFAN in onCreate and used with no null check by onBackPressed
     * and onDestroy, so onCreate must assign it before either runs.
     */
    private InterstitialAd interstitialAd;
    //ADMOB
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must come before loadBannerAdMob, which needs admob_adview.
        setContentView(R.layout.activity_huong_dan4);
        loadBannerAdMob();
        // Requesting the interstitial at creation gives it from now until the back press to finish
        // loading.
        loadInterstitialAdFAN();
    }
    @Override
    //Khi Back hien quang cao Interstitial
    public void onBackPressed() {
        // Until the request completes, or if it fails, isAdLoaded is false and the screen closes
        // with no ad.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        finish();
    }
    @Override
    protected void onDestroy() {
        // Only loadBannerFAN assigns adView, so it is null unless that method ran, hence the
        // check; the interstitial is always destroyed.
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }
    //Quang cao Banner
    protected void loadBannerFAN() {
        adView = new AdView(this, getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The view is added only on success, so a failed banner leaves ad_container empty;
                // the container must be a LinearLayout.
                LinearLayout adContainer = findViewById(R.id.ad_container);
                adContainer.addView(adView);
            }
            @Override
            public void onError(Ad ad, AdError error) {
                adView.destroy();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Marks the device named in the DeviceTEST_FAN resource as a test device before this
        // request.
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        adView.loadAd();
    }
    ////Quang cao  Interstitial
    public void loadInterstitialAdFAN() {

        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load destroys the interstitial, and nothing in this class requests a
                // new one.
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();
    }
    //Quang cao Banner admob
    protected void loadBannerAdMob()
    {
        // Needs the layout from onCreate to be in place, since admob_adview is looked up in it.
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Lấy một cấu hình yêu cầu quảng cáo.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(
                        getString(R.string.DeviceID))
                .build();
        // Lấy quảng cáo vào View.
        mAdMobAdView.loadAd(adRequest);
    }
    //Quang cao Interstitial admob
    public void loadInterstitialAdAdMob() {
        // Xây dựng một đối tượng InsterstitialAd
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(
                        getString(R.string.DeviceID))
                .build();
        // Bắt đầu tải quảng cáo.
        mAdMobInterstitialAd.loadAd(adRequest);
        // The listener is set after loadAd, and its onAdLoaded shows the interstitial as soon as
        // it is ready.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Khi quảng cáo đã tải xong hiện Quảng cáo
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
}
