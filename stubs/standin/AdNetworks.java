/*
 * Stand-in, not a real ad network: the load switch and the delivery that the stand-ins for the
 * FAN SDK (com.facebook.ads) and the AdMob SDK (com.google.android.gms.ads) share.
 */
package standin;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class AdNetworks {
    /** When true every load fails. No main code sets it; tests do. */
    public static boolean failLoads;

    private AdNetworks() {
    }

    /** Runs a load's result later on the main thread, as the real networks deliver theirs. */
    public static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    /** Height in pixels of a banner strip that is the given dp high. */
    public static int bannerHeight(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
