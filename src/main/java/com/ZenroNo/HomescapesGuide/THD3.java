/*
 * Shows the activity_huong_dan3 screen with an Audience Network banner, and an AdMob interstitial
 * that is offered on a back press. onCreate sets the layout, starts the banner, whose listener
 * adds it to ad_container once it loads, and starts the AdMob interstitial request. onBackPressed
 * shows that interstitial if it is ready and then finishes the activity, and onDestroy releases
 * the banner. The class also has an AdMob banner loader for admob_adview and an Audience Network
 * interstitial loader that shows its ad the moment it loads.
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

public class THD3 extends AppCompatActivity {
    //FAN
    private AdView adView;
    private InterstitialAd interstitialAd;
    //ADMOB
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Assigned in onCreate through loadInterstitialAdAdMob; onBackPressed reads it with no null
     * check.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huong_dan3);
        // setContentView has to run first, because the banner's load callback looks up
        // ad_container in this layout.
        loadBannerFAN();
        loadInterstitialAdAdMob();
    }
    //Khi Back hien quang cao Interstitial
    @Override
    public void onBackPressed() {
        // isLoaded stays false until the request made in onCreate completes, so an early back
        // press closes the screen with no ad; finish runs right after show in either case.
        if (mAdMobInterstitialAd.isLoaded()) {
            mAdMobInterstitialAd.show();
        }
        finish();
    }
    //Dong quang cao
    @Override
    protected void onDestroy() {
        // adView is assigned by loadBannerFAN during onCreate; the check covers teardown if it was
        // never assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    //Quang cao Banner
    protected void loadBannerFAN() {
        adView = new AdView(this, getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is attached only after a successful load, so after an error
                // ad_container stays empty; the container must be a LinearLayout.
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
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        adView.loadAd();
    }
    //Quang cao Interstitial
    public void loadInterstitialAdFAN() {

        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the interstitial as soon as it loads instead of waiting for a back press,
                // and checks isAdLoaded again inside the callback first.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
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
        // The listener is set after loadAd; its empty onAdLoaded leaves the ad waiting until
        // onBackPressed shows it.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
    }
}
