/*
 * A dialog button handler for the category activity. Its onClick body is empty, so pressing the
 * button runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    private jphoto_Activity_Categary_dm activity;

    public DialogDismissClickListener(jphoto_Activity_Categary_dm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
