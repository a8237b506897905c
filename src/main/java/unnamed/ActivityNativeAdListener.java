/*
 * Handles the native ad callbacks for the category activity. A load error is logged. When the ad
 * the activity holds finishes loading, an ad view is inflated into the activity's container,
 * filled from the ad's fields and handed back to the ad for click and impression tracking. All ad
 * and layout state lives on the activity and is read and written through its static accessors. The
 * callback's ad must therefore be the same instance the activity returns. Clicks, impressions and
 * media downloads are ignored.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torravio.newphoto.photo.frame.jphoto_Activity_Categary_dm;
import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class ActivityNativeAdListener implements NativeAdListener {
    private jphoto_Activity_Categary_dm activity;

    public ActivityNativeAdListener(jphoto_Activity_Categary_dm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * Logs at ASSERT priority, the highest level, so the line appears even when lower levels are
     * filtered out; the text is the error message, a space, then the numeric code.
     */
    public final void onError(Ad ad, AdError adError) {
        Log.println(Log.ASSERT, "Native Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    public final void onAdLoaded(Ad ad) {
        // Skips the load when the activity holds no ad or a different one, so only the current ad
        // can fill the layout.
        if (jphoto_Activity_Categary_dm.getNativeAd(this.activity) == null || jphoto_Activity_Categary_dm.getNativeAd(this.activity) != ad) {
            return;
        }

        // Clears any views registered for this ad, so only the ones registered at the end of this
        // method stay bound.
        jphoto_Activity_Categary_dm.getNativeAd(this.activity).unregisterView();
        jphoto_Activity_Categary_dm.setTopLayout(this.activity, ((LinearLayout) this.activity.findViewById(R.id.native_ad_container)));
        // Inflates with the container as parent but attachToRoot false, so the layout gets the
        // container's layout params while the addView on the next line does the one and only
        // attach.
        jphoto_Activity_Categary_dm.setBottomLayout(this.activity, ((LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.native_ad_layout, jphoto_Activity_Categary_dm.getTopLayout(this.activity), false)));
        jphoto_Activity_Categary_dm.getTopLayout(this.activity).addView(jphoto_Activity_Categary_dm.getBottomLayout(this.activity));
        ((LinearLayout) this.activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.activity, jphoto_Activity_Categary_dm.getNativeAd(this.activity), true), 0);

        // These lookups search the freshly inflated ad layout rather than the activity, so every
        // ID must exist in native_ad_layout; a missing one gives null and the matching setText
        // below throws.
        AdIconView nativeAdIcon = (AdIconView) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) jphoto_Activity_Categary_dm.getBottomLayout(this.activity).findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(jphoto_Activity_Categary_dm.getNativeAd(this.activity).getAdvertiserName());
        nativeAdBody.setText(jphoto_Activity_Categary_dm.getNativeAd(this.activity).getAdBodyText());
        nativeAdSocialContext.setText(jphoto_Activity_Categary_dm.getNativeAd(this.activity).getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is set either way.
        nativeAdCallToAction.setVisibility(jphoto_Activity_Categary_dm.getNativeAd(this.activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(jphoto_Activity_Categary_dm.getNativeAd(this.activity).getAdCallToAction());
        sponsoredLabel.setText(jphoto_Activity_Categary_dm.getNativeAd(this.activity).getSponsoredTranslation());

        // Only the title and the button are passed as clickable, so taps on the body, social
        // context or sponsored label do not go to the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the inflated layout to the ad so the ads library can track impressions and route
        // clicks; the media and icon views are filled by the library, not by the setText calls
        // above.
        jphoto_Activity_Categary_dm.getNativeAd(this.activity).registerViewForInteraction(jphoto_Activity_Categary_dm.getBottomLayout(this.activity), nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public final void onMediaDownloaded(Ad ad) {
    }
}
