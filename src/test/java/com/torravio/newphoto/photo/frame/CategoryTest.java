/*
 * Robolectric tests for the category screen's storage permission flow and its start button: they
 * grant or withhold write storage before creation, feed results to onRequestPermissionsResult
 * under request code 102, press the follow-up dialog's positive button, and check which request or
 * settings intent comes next.
 */
package com.torravio.newphoto.photo.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Write storage is granted on the application before the activity is built, because creation
     * is where the request is or is not made.
     */
    private jphoto_Activity_Categary_dm open(boolean writeGranted) {
        if (writeGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        }
        return Robolectric.buildActivity(jphoto_Activity_Categary_dm.class).setup().get();
    }

    /** Denies write storage and presses the positive button of the dialog that follows. */
    private void denyAndConfirm(jphoto_Activity_Categary_dm activity) {
        // Every result passed here is a denial.
        activity.onRequestPermissionsResult(102, jphoto_Activity_Categary_dm.permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the button click posted, so its request or started
        // activity can be read afterwards.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grantedWriteStorageMakesNoRequest() {
        assertNull(shadowOf(open(true)).getLastRequestedPermission());
    }

    @Test
    public void requestsAllThreePermissionsWhenWriteIsMissing() {
        ShadowActivity.PermissionsRequest request = shadowOf(open(false)).getLastRequestedPermission();
        assertEquals(102, request.requestCode);
        assertArrayEquals(jphoto_Activity_Categary_dm.permissions, request.requestedPermissions);
    }

    @Test
    public void denialWithRationaleOffersToAskAgain() {
        // Starting with write granted means creation makes no request, so any request seen
        // afterwards can only come from the dialog.
        jphoto_Activity_Categary_dm activity = open(true);
        // With a rationale to show, the positive button is expected to ask again with the same
        // code.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        denyAndConfirm(activity);
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void denialWithoutRationaleOpensTheAppSettings() {
        jphoto_Activity_Categary_dm activity = open(true);
        // With no rationale set, the positive button is expected to open the app details page,
        // whose data is this app's package URI.
        denyAndConfirm(activity);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void emptyResultShowsNoDialog() {
        // An empty result array, as Android gives when a request is interrupted, must not raise
        // any dialog.
        open(true).onRequestPermissionsResult(102, jphoto_Activity_Categary_dm.permissions, new int[0]);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void startOpensTheEditorAndAServedAdFillsTheContainer() {
        // The served ad's title is expected in the container's title view right after setup.
        NativeAd.serve("Frame Studio", "More frames", "", "Install");
        jphoto_Activity_Categary_dm activity = open(true);
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        assertEquals("Frame Studio", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());

        // The start button, found under the id fm, must launch the editor.
        activity.findViewById(R.id.fm).performClick();
        assertEquals(jphoto_PictureEditActivity_fm.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
