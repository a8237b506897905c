package unnamed;

import android.content.Intent;
import android.view.View;

import com.torravio.newphoto.photo.frame.Splash;
import com.torravio.newphoto.photo.frame.jphoto_Grid_Activity_fm;

/**
 * Album button of the splash screen: opens the grid of saved pictures.
 */
public final class SplashAlbumClickListener implements View.OnClickListener {
    private Splash activity;

    public SplashAlbumClickListener(Splash mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // No interstitial is shown here, unlike the start button.
        this.activity.startActivity(new Intent(this.activity, jphoto_Grid_Activity_fm.class));
    }
}
