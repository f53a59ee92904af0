/*
 * Checks that the manifest makes MainActivity the launcher, that its list holds nine guides, and
 * that tapping the first and last entries starts THD2 and THD10.
 */
package com.ZenroNo.HomescapesGuide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherListsTheNineGuidesAndOpensTheChosenOne() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Restricting the intent to the app's package means only the app's own manifest can answer
        // it.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView guides = activity.findViewById(R.id.guide_list);
        assertEquals(9, guides.getAdapter().getCount());

        // The listener indexes MainActivity.GUIDES by position: 0 gives THD2, and 8 gives THD10,
        // the last of nine.
        guides.performItemClick(null, 0, 0);
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next check sees
        // only the second click.
        assertEquals(new ComponentName(activity, THD2.class), shadowOf(activity).getNextStartedActivity().getComponent());
        guides.performItemClick(null, 8, 8);
        assertEquals(new ComponentName(activity, THD10.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
