/*
 * Shows the activity_huong_dan9 guide screen with a Facebook Audience Network banner and an AdMob
 * interstitial that loads at start. onCreate sets the layout, starts the FAN banner, which inserts
 * itself into ad_container once loaded, then loads the AdMob interstitial, which is shown only on
 * a back press. onDestroy releases just the banner. loadBannerAdMob and loadInterstitialAdFAN set
 * up the opposite networks' ads but are not called from onCreate here.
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

public class THD9 extends AppCompatActivity {
    /**
     * AdMob interstitial created in onCreate; onBackPressed reads it with no null check.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    /**
     * FAN banner from onCreate, still null-checked in onDestroy.
     */
    private AdView adView;
    /**
     * FAN interstitial, assigned only if loadInterstitialAdFAN runs.
     */
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Sets the layout first, because the banner's onAdLoaded searches this layout for
        // ad_container.
        setContentView(R.layout.activity_huong_dan9);
        loadBannerFAN();
        loadInterstitialAdAdMob();
    }

    /**
     * Shows the AdMob interstitial only if it is ready, then always finishes, so back leaves the
     * screen with or without an ad.
     */
    public void onBackPressed() {
        if (mAdMobInterstitialAd.isLoaded()) {
            mAdMobInterstitialAd.show();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a 50 dp high FAN banner and attaches it to ad_container only from onAdLoaded, leaving
     * the layout unchanged on failure.
     */
    protected void loadBannerFAN() {

        // Instantiate the banner ad
        adView = new AdView(this,getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);

        // Callback to handle Ad events
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Add the loaded banner to its container
                LinearLayout adLayout = findViewById(R.id.ad_container);
                adLayout.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed banner is destroyed and never attached.
                adView.destroy();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Registers the device id from resources as a FAN test device before the load.
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        adView.loadAd();

    }

    /**
     * Creates the FAN interstitial for Interstitial_FAN and shows it immediately once it has
     * loaded.
     */
    public void loadInterstitialAdFAN() {

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));


            // Set listeners for the Interstitial Ad
            interstitialAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The ad is destroyed on error, but the field keeps the reference.
                    interstitialAd.destroy();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Checks isAdLoaded again so show only runs on a ready ad.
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
            });


        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();
    }

    /**
     * Requests an AdMob banner into the layout's admob_adview, which must already be set as
     * content for the lookup to succeed.
     */
    protected void loadBannerAdMob () {
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobAdView.loadAd(adRequest);
    }

    /**
     * Creates and loads the AdMob interstitial; onAdLoaded is empty, so the ad appears only
     * through onBackPressed.
     */
    public void loadInterstitialAdAdMob() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

        });
    }

}
