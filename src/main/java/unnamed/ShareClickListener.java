/*
 * Shares the image whose path is in ShareData.imagePath. The grid's open listener sets that path
 * just before it starts the full-image activity that owns this listener. A send intent carries a
 * content URI for the file from the app's file provider, read access for the receiver, and a text
 * line naming the app and its store link. It opens through a system chooser after a short toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.torravio.newphoto.photo.frame.jphoto_Full_Activity_fm;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    private jphoto_Full_Activity_fm activity;

    public ShareClickListener(jphoto_Full_Activity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Receiving apps read the picture through the app's file provider.
        Uri contentUri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", new File(ShareData.imagePath));
        intent.setType("image/*");
        // Grants the chosen app temporary read access to the content URI; without it the receiver
        // cannot open the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, ShareData.appName + " Create By : " + ShareData.appStoreUrl);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        Intent chooser = Intent.createChooser(intent, "Share Image using");
        Toast.makeText(this.activity.getApplicationContext(), "Share Image", Toast.LENGTH_SHORT).show();
        this.activity.startActivity(chooser);
    }
}
