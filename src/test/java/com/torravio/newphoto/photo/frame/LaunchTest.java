/*
 * Starts whichever activity the package manager names for the app's launch intent, then checks
 * that its start, album, rate and share buttons are on screen.
 */
package com.torravio.newphoto.photo.frame;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: the activity of the manifest's MAIN/LAUNCHER intent.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheSplashScreenWithItsFourButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the intent's component name, so the test follows the manifest
        // instead of naming Splash.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        for (int id : new int[]{R.id.btstart_fm, R.id.btnalbm_gm, R.id.btnrate_fm, R.id.btshare_fm}) {
            // isShown() needs the view and every ancestor to be visible, not just attached.
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
