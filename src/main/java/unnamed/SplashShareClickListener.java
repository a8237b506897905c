package unnamed;

import android.content.Intent;
import android.view.View;

import com.torravio.newphoto.photo.frame.Splash;

/**
 * Share button of the splash screen: sends the app's store address as plain text.
 */
public final class SplashShareClickListener implements View.OnClickListener {
    private Splash activity;

    public SplashShareClickListener(Splash mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // Started without a chooser, so a default share target may be used.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is the app name; the body is only the store address.
        intent.putExtra(Intent.EXTRA_SUBJECT, ShareData.appName);
        intent.putExtra(Intent.EXTRA_TEXT, ShareData.appStoreUrl);
        this.activity.startActivity(intent);
    }
}
