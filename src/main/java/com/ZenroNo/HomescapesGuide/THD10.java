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

/**
 * Guide screen for activity_huong_dan10 with an AdMob banner at the top and a FAN interstitial
 * that can appear when Back is pressed.
 */
public class THD10 extends AppCompatActivity {
    //FAN
    private AdView adView;
    private InterstitialAd interstitialAd;
    //ADMOB
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because loadBannerAdMob looks up admob_adview in it.
        setContentView(R.layout.activity_huong_dan10);
        loadBannerAdMob();
        loadInterstitialAdFAN();
    }
    @Override
    //Khi Back hien quang cao Interstitial
    public void onBackPressed() {

        // interstitialAd is always built in onCreate, so it is not null here. The ad is shown only
        // if it has finished loading.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        // This runs whether or not an ad was shown, so Back always closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // adView is assigned only by loadBannerFAN and stays null otherwise, hence the check.
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }
    //Quang cao Banner
    protected void loadBannerFAN() {
        adView = new AdView(this, getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);

        // The listener is attached before loadAd so that no load callback is missed.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The banner joins ad_container only after it loads, so a failed load leaves the
                // container empty. ad_container must be a LinearLayout.
                LinearLayout adContainer = findViewById(R.id.ad_container);
                adContainer.addView(adView);
            }
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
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

            // Left empty, so a loaded interstitial waits for Back instead of showing at once.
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
        // This needs setContentView to have run, since findViewById returns null before that.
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
        // This shows the interstitial as soon as it loads, without waiting for Back.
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
