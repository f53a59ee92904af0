/*
 * Shows the activity_huong_dan2 screen with an AdMob banner, and loads an Audience Network
 * interstitial that can appear when the user presses back. onCreate sets the layout, requests the
 * AdMob banner into admob_adview, and builds and loads interstitialAd. onBackPressed shows that
 * interstitial only if it has finished loading, then always finishes the activity, and onDestroy
 * releases it. The class also has an Audience Network banner loader for ad_container and an AdMob
 * interstitial loader that shows its ad as soon as it arrives.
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

public class THD2 extends AppCompatActivity {
    //FAN
    private AdView adView;
    /**
     * Assigned by loadInterstitialAdFAN in onCreate; onBackPressed and onDestroy use it with no
     * null check, so onCreate must assign it before either of them runs.
     */
    private InterstitialAd interstitialAd;
    //ADMOB
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout before loadBannerAdMob, which looks up admob_adview in it.
        setContentView(R.layout.activity_huong_dan2);
        // Both loadAd calls return at once and report back through listeners, so neither request
        // waits for the other.
        loadBannerAdMob();
        loadInterstitialAdFAN();
    }
    //Khi Back hien quang cao Interstitial
    @Override
    public void onBackPressed() {
        // isAdLoaded stays false while the request is still running or after it failed, so an
        // early back press just closes the screen with no ad.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }
    //Dong quang cao
    @Override
    protected void onDestroy() {
        // adView is assigned only in loadBannerFAN, so it stays null unless that method ran, which
        // is why it is checked here.
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }
    //Quang cao  Banner
    protected void loadBannerFAN() {
        adView = new AdView(this, getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            // The banner view is added to ad_container only after a load succeeds, so a failed
            // request leaves the container empty; ad_container must be a LinearLayout.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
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
        // Marks the device named in the DeviceTEST_FAN resource as a test device before the
        // request goes out.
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
        // Looks up admob_adview in the layout that onCreate sets, so this method must run after
        // setContentView.
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Lấy một cấu hình yêu cầu quảng cáo.
        //cấu hình quảng cáo thử
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .addTestDevice(getString(R.string.DeviceID))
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
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        // Bắt đầu tải quảng cáo.
        mAdMobInterstitialAd.loadAd(adRequest);
        // The listener is set after loadAd has been called; its onAdLoaded shows the interstitial
        // as soon as it is ready, without waiting for a back press.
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
