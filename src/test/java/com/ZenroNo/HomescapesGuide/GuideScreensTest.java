/*
 * Runs each guide screen under Robolectric and checks how it wires its ads. The screens fall into
 * two groups: one shows an AdMob banner and loads a FAN interstitial, the other adds a FAN banner
 * to ad_container and loads an AdMob interstitial. Ad loads report back only through posts to the
 * main looper, so every test opens a screen with open(), which runs the lifecycle and then drains
 * the looper before any assertion. AdNetworks.failLoads is a static switch that makes every load
 * fail, and the tests that set it rely on the @After method to clear it. Each screen's private ad
 * fields and methods are reached by reflection through field() and invoke().
 */
package com.ZenroNo.HomescapesGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.AdNetworks;

/** The nine guide screens, each built from the manifest with its own layout and the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    /** AdMob banner, FAN interstitial on Back. */
    private static final List<Class<? extends AppCompatActivity>> A_SCREENS =
            Arrays.asList(THD2.class, THD4.class, THD6.class, THD8.class, THD10.class);
    /** FAN banner, AdMob interstitial on Back. */
    private static final List<Class<? extends AppCompatActivity>> F_SCREENS =
            Arrays.asList(THD3.class, THD5.class, THD7.class, THD9.class);
    /**
     * Both groups together, so the last test walks all nine screens.
     */
    private static final List<Class<? extends AppCompatActivity>> ALL_SCREENS = Arrays.asList(THD2.class,
            THD3.class, THD4.class, THD5.class, THD6.class, THD7.class, THD8.class, THD9.class, THD10.class);

    /**
     * failLoads is static and outlives a test, so a test that stops midway with it set would
     * otherwise make loads fail in every later test.
     */
    @After
    public void loadsSucceedAgain() {
        AdNetworks.failLoads = false;
    }

    @Test
    public void aScreenLoadsAdMobBannerAndFanInterstitial() {
        for (Class<? extends AppCompatActivity> screen : A_SCREENS) {
            AdSettings.getTestDevices().clear(); // kept across screens, so each must add its own
            AppCompatActivity activity = open(screen).get();
            assertNotNull(activity.getSupportActionBar());
            com.google.android.gms.ads.AdView banner = activity.findViewById(R.id.admob_adview);
            assertTrue(screen.getSimpleName(), banner.isLoaded());
            AdRequest request = banner.getRequest();
            // The Builder keeps the order in which devices were added, so the test expects the
            // fixed hash first and the DeviceID string second; a swapped order fails.
            assertEquals(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", activity.getString(R.string.DeviceID)),
                    request.getTestDevices());
            InterstitialAd interstitial = field(activity, "interstitialAd");
            assertEquals(activity.getString(R.string.Interstitial_FAN), interstitial.getPlacementId());
            assertTrue(interstitial.isAdLoaded());
            // Loading alone must not show the interstitial; only Back does, as the back tests
            // check.
            assertFalse(interstitial.wasShown());
            // Because the set is cleared at the top of the loop, an entry left by an earlier
            // screen cannot satisfy this check.
            assertTrue(AdSettings.getTestDevices().contains(activity.getString(R.string.DeviceTEST_FAN)));
            // A screens leave ad_container empty, since no FAN banner is added to it.
            assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ad_container)).getChildCount());
        }
    }

    @Test
    public void fScreenAddsFanBannerOnceLoadedAndLoadsAdMobInterstitial() {
        for (Class<? extends AppCompatActivity> screen : F_SCREENS) {
            AppCompatActivity activity = open(screen).get();
            LinearLayout container = activity.findViewById(R.id.ad_container);
            // Exactly one child is expected: the FAN banner, added once its load succeeded, and
            // that success was delivered by the idle() inside open().
            assertEquals(screen.getSimpleName(), 1, container.getChildCount());
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(activity.getString(R.string.Banner_FAN), banner.getPlacementId());
            assertTrue(banner.isAdLoaded());
            // measure(0, 0) passes UNSPECIFIED specs, and the banner takes its height from its
            // AdSize instead. For example, 50 dp at density 1.5 gives round(75.0) = 75 px, and at
            // density 2.625 gives round(131.25) = 131 px.
            banner.measure(0, 0);
            assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density),
                    banner.getMeasuredHeight());
            com.google.android.gms.ads.InterstitialAd interstitial = field(activity, "mAdMobInterstitialAd");
            assertEquals(activity.getString(R.string.Interstitial_Admob), interstitial.getAdUnitId());
            assertTrue(interstitial.isLoaded());
            assertFalse(interstitial.wasShown());
            // The AdMob banner view in the layout must stay unloaded on these screens.
            assertFalse(((com.google.android.gms.ads.AdView) activity.findViewById(R.id.admob_adview)).isLoaded());
        }
    }

    @Test
    public void failedFanBannerIsDestroyedAndLeavesContainerEmpty() {
        // Every load started in the screens' onCreate now fails.
        AdNetworks.failLoads = true;
        for (Class<? extends AppCompatActivity> screen : F_SCREENS) {
            AppCompatActivity activity = open(screen).get();
            assertEquals(screen.getSimpleName(), 0,
                    ((LinearLayout) activity.findViewById(R.id.ad_container)).getChildCount());
            // The banner is read from the field because the failed load leaves the container
            // without it.
            AdView banner = field(activity, "adView");
            assertFalse(banner.isAdLoaded());
            // Lets a fresh load succeed, so an isAdLoaded that is still false below can only mean
            // the banner was destroyed, since a destroyed banner drops any later result.
            AdNetworks.failLoads = false;
            banner.loadAd();
            idle();
            assertFalse("a destroyed banner loads no more", banner.isAdLoaded());
            // Restores failure for the next screen's onCreate.
            AdNetworks.failLoads = true;
        }
    }

    @Test
    public void backOnAScreenShowsFanInterstitialOnlyIfLoadedAndCloses() {
        // Each screen runs twice: once with loads succeeding, when Back must show the loaded
        // interstitial, and once with loads failing, when Back must skip it and still finish.
        for (boolean fail : new boolean[] {false, true}) {
            AdNetworks.failLoads = fail;
            for (Class<? extends AppCompatActivity> screen : A_SCREENS) {
                AppCompatActivity activity = open(screen).get();
                activity.onBackPressed();
                InterstitialAd interstitial = field(activity, "interstitialAd");
                assertEquals(screen.getSimpleName(), !fail, interstitial.wasShown());
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void backOnFScreenShowsAdMobInterstitialOnlyIfLoadedAndCloses() {
        for (boolean fail : new boolean[] {false, true}) {
            AdNetworks.failLoads = fail;
            for (Class<? extends AppCompatActivity> screen : F_SCREENS) {
                AppCompatActivity activity = open(screen).get();
                activity.onBackPressed();
                com.google.android.gms.ads.InterstitialAd interstitial = field(activity, "mAdMobInterstitialAd");
                // wasShown must equal !fail: true when the AdMob interstitial loaded, false when
                // it did not.
                assertEquals(screen.getSimpleName(), !fail, interstitial.wasShown());
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void closingAScreenDestroysItsFanBanner() {
        for (Class<? extends AppCompatActivity> screen : F_SCREENS) {
            ActivityController<? extends AppCompatActivity> controller = open(screen);
            AdView banner = field(controller.get(), "adView");
            assertTrue(banner.isAdLoaded());
            // Driving the lifecycle through destroy must destroy the FAN banner, and destroy
            // clears its loaded flag, so isAdLoaded turns false.
            controller.pause().stop().destroy();
            assertFalse(screen.getSimpleName(), banner.isAdLoaded());
        }
        // A screens are only checked to get through destroy without throwing.
        for (Class<? extends AppCompatActivity> screen : A_SCREENS) {
            open(screen).pause().stop().destroy(); // no FAN banner was made
        }
    }

    @Test
    public void aScreenShowsAdMobInterstitialAsSoonAsItLoads() {
        for (Class<? extends AppCompatActivity> screen : A_SCREENS) {
            AppCompatActivity activity = open(screen).get();
            // Starts an AdMob interstitial load whose result is only posted to the main looper, so
            // nothing can have been shown before idle().
            invoke(activity, "loadInterstitialAdAdMob");
            com.google.android.gms.ads.InterstitialAd interstitial = field(activity, "mAdMobInterstitialAd");
            assertFalse(interstitial.wasShown());
            // Running the posted result calls the listener's onAdLoaded, which must call show() at
            // once.
            idle();
            assertTrue(screen.getSimpleName(), interstitial.wasShown());
        }
    }

    @Test
    public void fScreenShowsFanInterstitialAsSoonAsItLoads() {
        for (Class<? extends AppCompatActivity> screen : F_SCREENS) {
            AppCompatActivity activity = open(screen).get();
            // Same check for the FAN interstitial, whose onAdLoaded reaches the
            // InterstitialAdListener only after idle().
            invoke(activity, "loadInterstitialAdFAN");
            InterstitialAd interstitial = field(activity, "interstitialAd");
            assertFalse(interstitial.wasShown());
            idle();
            assertTrue(screen.getSimpleName(), interstitial.wasShown());
        }
    }

    @Test
    public void everyScreenLoadsBothBannersWhenAsked() {
        for (Class<? extends AppCompatActivity> screen : ALL_SCREENS) {
            AppCompatActivity activity = open(screen).get();
            // Both banner loads are requested on every screen, including the banner its group does
            // not make on open.
            invoke(activity, "loadBannerFAN");
            invoke(activity, "loadBannerAdMob");
            idle();
            LinearLayout container = activity.findViewById(R.id.ad_container);
            // Reading the last child works for both groups: A screens start with an empty
            // container, and F screens already hold one FAN banner.
            assertTrue(screen.getSimpleName(), container.getChildAt(container.getChildCount() - 1) instanceof AdView);
            assertTrue(((com.google.android.gms.ads.AdView) activity.findViewById(R.id.admob_adview)).isLoaded());
        }
    }

    private static ActivityController<? extends AppCompatActivity> open(Class<? extends AppCompatActivity> screen) {
        // setup() drives the activity through create, start and resume; ad loads started there are
        // only posted, so idle() follows to deliver them.
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller;
    }

    private static void idle() {
        // Runs every task posted to the main looper, which is where ad loads deliver their
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads a screen's ad field, which each screen declares for itself. */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object activity, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not its superclasses, and
            // setAccessible opens private fields.
            java.lang.reflect.Field field = activity.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // The cast is unchecked, so a wrong type surfaces as a ClassCastException where the
            // caller assigns the result.
            return (T) field.get(activity);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test with the reflective cause attached.
            throw new AssertionError(e);
        }
    }

    /** Calls one of a screen's own ad methods, declared separately on each screen. */
    private static void invoke(Object activity, String name) {
        try {
            // No parameter types are given, so only a no-argument method of that name matches.
            java.lang.reflect.Method method = activity.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
