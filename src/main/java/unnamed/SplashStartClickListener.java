package unnamed;

import android.content.Intent;
import android.view.View;

import com.torravio.newphoto.photo.frame.Splash;
import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;

/**
 * Start button of the splash screen: opens the category screen, then shows the interstitial if one is loaded.
 */
public final class SplashStartClickListener implements View.OnClickListener {
    private Splash activity;

    public SplashStartClickListener(Splash mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, jphoto_Activity_Categary_dm.class));
        // The category screen is started first, so it opens whether or not an interstitial is
        // ready.
        Splash.showInterstitialAd(this.activity);
    }
}
