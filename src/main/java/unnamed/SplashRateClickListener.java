package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torravio.newphoto.photo.frame.Splash;

/**
 * Rate button of the splash screen: opens the app's store page.
 */
public final class SplashRateClickListener implements View.OnClickListener {
    private Splash activity;

    public SplashRateClickListener(Splash mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // With ACTION_VIEW, any app that handles the store address, a browser included, may open
        // it.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareData.appStoreUrl)));
    }
}
