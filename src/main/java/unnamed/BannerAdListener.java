/*
 * Banner ad callbacks for the grid activity. Only a failed load has an effect: it logs the error
 * message and code at error priority under a fixed tag. Load, click and impression events are
 * accepted and ignored.
 */
package unnamed;

import android.util.Log;

import com.torravio.newphoto.photo.frame.jphoto_Grid_Activity_fm;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerAdListener implements AdListener {
    private jphoto_Grid_Activity_fm activity;

    public BannerAdListener(jphoto_Grid_Activity_fm mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdLoaded(Ad bannerAd) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(final Ad bannerAd, AdError adError) {
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
