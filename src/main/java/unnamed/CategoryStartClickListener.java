package unnamed;

import android.content.Intent;
import android.view.View;

import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;
import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * Start button of the category screen: opens the photo editor, then shows the interstitial if one is loaded.
 */
public final class CategoryStartClickListener implements View.OnClickListener {
    private jphoto_Activity_Categary_dm activity;

    public CategoryStartClickListener(jphoto_Activity_Categary_dm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, jphoto_PictureEditActivity_fm.class));
        // The editor is started before the ad call, so it opens whether or not an interstitial is
        // ready.
        jphoto_Activity_Categary_dm.showInterstitialAd(this.activity);
    }
}
