package unnamed;

import android.util.Log;

import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial ad callbacks for the category screen: once an interstitial is dismissed the next one is loaded;
 * load errors are only logged.
 */
public final class CategoryInterstitialAdListener implements InterstitialAdListener {
    private jphoto_Activity_Categary_dm activity;

    public CategoryInterstitialAdListener(jphoto_Activity_Categary_dm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onInterstitialDismissed(Ad ad) {
        // Loading again as soon as one closes keeps an ad ready for the next start tap.
        jphoto_Activity_Categary_dm.getInterstitialAd(this.activity).loadAd();
    }

    public final void onError(Ad ad, AdError adError) {
        // The message and code are joined by a space. No retry is started here, so a failed load
        // is not repeated by this listener.
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
