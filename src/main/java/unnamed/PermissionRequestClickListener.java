/*
 * Handles the dialog button that asks for permissions: it passes the category activity's static
 * permission array to ActivityCompat.requestPermissions with request code 102. The activity's
 * permission-result callback receives that code back.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    private jphoto_Activity_Categary_dm activity;

    public PermissionRequestClickListener(jphoto_Activity_Categary_dm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        ActivityCompat.requestPermissions(this.activity.activity, jphoto_Activity_Categary_dm.permissions, 102);
    }
}
