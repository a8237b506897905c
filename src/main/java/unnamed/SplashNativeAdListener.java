/*
 * Builds the splash screen's native ad view once the ad loads: the listener checks that the loaded
 * ad is the one the splash holds, inflates the ad layout into the container, fills its texts and
 * registers it for clicks, while errors are logged at assert level.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torravio.newphoto.photo.frame.Splash;
import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the native ad container of the splash screen once a Facebook native ad has loaded;
 * load errors are only logged.
 */
public final class SplashNativeAdListener implements NativeAdListener {
    private Splash activity;

    public SplashNativeAdListener(Splash mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onError(Ad ad, AdError adError) {
        Log.println(Log.ASSERT, "Native Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    public final void onAdLoaded(Ad ad) {
        // A callback for any other ad, or one arriving after the splash has dropped its ad, is
        // ignored so that a stale load cannot fill the container.
        if (Splash.getNativeAd(this.activity) == null || Splash.getNativeAd(this.activity) != ad) {
            return;
        }

        // Unregistering first releases any views tied to the ad by an earlier registration before
        // new ones are registered below.
        Splash.getNativeAd(this.activity).unregisterView();
        Splash.setTopLayout(this.activity, ((LinearLayout) this.activity.findViewById(R.id.native_ad_container)));
        // Inflating with the container as parent but not attached gives the root the container's
        // layout params; it is added by hand on the next line.
        Splash.setBottomLayout(this.activity, ((LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.native_ad_layout, Splash.getTopLayout(this.activity), false)));
        Splash.getTopLayout(this.activity).addView(Splash.getBottomLayout(this.activity));
        ((LinearLayout) this.activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.activity, Splash.getNativeAd(this.activity), true), 0);

        AdIconView nativeAdIcon = (AdIconView) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) Splash.getBottomLayout(this.activity).findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(Splash.getNativeAd(this.activity).getAdvertiserName());
        nativeAdBody.setText(Splash.getNativeAd(this.activity).getAdBodyText());
        nativeAdSocialContext.setText(Splash.getNativeAd(this.activity).getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(Splash.getNativeAd(this.activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(Splash.getNativeAd(this.activity).getAdCallToAction());
        sponsoredLabel.setText(Splash.getNativeAd(this.activity).getSponsoredTranslation());

        // Only the title and the call-to-action button take clicks; the media and icon views are
        // handed over separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration comes last, after every view is filled and attached, with the inflated
        // layout as the ad's root view.
        Splash.getNativeAd(this.activity).registerViewForInteraction(Splash.getBottomLayout(this.activity), nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public final void onMediaDownloaded(Ad ad) {
    }
}
