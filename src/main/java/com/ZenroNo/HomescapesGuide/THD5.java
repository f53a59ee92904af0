/*
 * Shows the activity_huong_dan5 screen with an Audience Network banner, and an AdMob interstitial
 * that is offered on a back press. onCreate sets the layout, starts the AdMob interstitial
 * request, and then starts the banner, which is added to ad_container once it loads. onBackPressed
 * shows the interstitial if it is ready and then finishes the activity, and onDestroy releases the
 * banner. The class also has an AdMob banner loader for admob_adview and an Audience Network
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

public class THD5 extends AppCompatActivity {
    //FAN
    private AdView adView;
    private InterstitialAd interstitialAd;
    //ADMOB
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Assigned in onCreate through loadInterstitialAdAdMob and read with no null check by
     * onBackPressed.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huong_dan5);
        // The interstitial is requested before the banner, and both calls return at once;
        // setContentView must already have run, because the banner callback looks up ad_container.
        loadInterstitialAdAdMob();
        loadBannerFAN();
    }
    //Khi Back hien quang cao Interstitial
    @Override
    public void onBackPressed() {

        // isLoaded is false until the request from onCreate completes, so an early back press
        // closes the screen with no ad; finish follows show in either case.
        if (mAdMobInterstitialAd.isLoaded()) {
            mAdMobInterstitialAd.show();
        }
        finish();
    }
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
        // Builds a 50dp-high banner from the Banner_FAN unit id; it is not added to the layout
        // until onAdLoaded fires.
        adView = new AdView(this, getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout adContainer = findViewById(R.id.ad_container);
                // The banner is added only after it loads, so an error leaves ad_container empty.
                // ad_container must be a LinearLayout.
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
        // Marks the device named in the DeviceTEST_FAN resource as a test device before the
        // request goes out.
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        adView.loadAd();
    }
    //Quang cao Interstitial FAN
    public void loadInterstitialAdFAN() {
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows this interstitial as soon as it loads, with no back press needed, and
                // checks isAdLoaded again first.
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

        // The unit id must be set before loadAd is called below.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        // Bắt đầu tải quảng cáo.
        mAdMobInterstitialAd.loadAd(adRequest);
        // The listener is set after loadAd; its empty onAdLoaded leaves the ad waiting for
        // onBackPressed.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
    }
}
