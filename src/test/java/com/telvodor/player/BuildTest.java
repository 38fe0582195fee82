/*
 * Checks two outputs of the build under Robolectric. First, the manifest sends the launcher intent
 * to exactly one activity, SplashActivity. Second, an id fixed in public.xml keeps its number and
 * its name.
 */
package com.telvodor.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build: the manifest is read and the resource ids pinned in public.xml keep their values. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void launcherResolvesToSplash() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        // Requiring exactly one match means a second launcher activity in the package would fail
        // here.
        assertEquals(1, found.size());
        assertEquals("com.telvodor.player.pages.SplashActivity", found.get(0).activityInfo.name);
    }

    @Test
    public void pinnedIdsKeepTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        // The number is checked against the generated R constant and then looked up in the
        // resource table, so both must agree.
        assertEquals(2131427471, R.id.back_button);
        assertEquals("back_button", context.getResources().getResourceEntryName(2131427471));
        assertEquals("layout", context.getResources().getResourceTypeName(R.layout.fragment_account));
    }
}
