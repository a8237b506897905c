package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torravio.newphoto.photo.frame.jphoto_Full_Activity_fm;

/**
 * Sends the current image through an ACTION_SEND intent.
 */
public final class ShareClickListener implements View.OnClickListener {
    private jphoto_Full_Activity_fm activity;

    public ShareClickListener(com.torravio.newphoto.photo.frame.jphoto_Full_Activity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Uri.parse is given the stored path as it stands, so a plain file path yields a Uri with
        // no scheme.
        Uri parse = Uri.parse(ShareData.imagePath);
        intent.setType("Image/*");
        intent.putExtra("android.intent.extra.TEXT", ShareData.appName + " Create By : " + ShareData.appStoreUrl);
        intent.putExtra("android.intent.extra.STREAM", parse);
        Intent intent2 = new Intent(intent);
        // The copied intent receives a string under INITIAL_INTENTS and is started directly, not
        // wrapped in a chooser.
        intent2.putExtra("android.intent.extra.INITIAL_INTENTS", "Share Image using");
        Toast.makeText(this.activity.getApplicationContext(), "Share Image", Toast.LENGTH_SHORT).show();
        this.activity.startActivity(intent2);
    }
}
