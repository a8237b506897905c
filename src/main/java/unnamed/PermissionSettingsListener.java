package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;

/**
 * Dialog button handler that opens this app's details page in the system settings, where a
 * permission denied for good can still be granted.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    private jphoto_Activity_Categary_dm activity;

    public PermissionSettingsListener(jphoto_Activity_Categary_dm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        // The data is "package:" followed by the app's own package name, the form the
        // details-settings action reads and the test checks.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
