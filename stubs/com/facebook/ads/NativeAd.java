// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what the app calls.
// loadAd() answers later on the main looper; only a test or a run puts ads in, through serve().
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class NativeAd implements Ad {
    private static final Queue<String[]> served = new ArrayDeque<>();
    private NativeAdListener listener;
    /** Advertiser name, body, social context and call to action of the ad being shown. */
    private String[] texts = {"", "", "", ""};
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    /** Queues one ad for the following loads to fill. */
    public static void serve(String advertiserName, String body, String socialContext, String callToAction) {
        served.add(new String[]{advertiserName, body, socialContext, callToAction});
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            String[] ad = served.poll();
            if (ad != null) {
                texts = ad;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdBodyText() {
        return texts[1];
    }

    public String getAdSocialContext() {
        return texts[2];
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public boolean hasCallToAction() {
        return !TextUtils.isEmpty(texts[3]);
    }

    /**
     * Always "Sponsored" in this stub; the SDK gives the label in the device's language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * This stub only wires the listed views' clicks and ignores the ad view, media and icon passed
     * in.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickViews) {
        unregisterView();
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(clickView);
        }
    }

    public void unregisterView() {
        for (View clickView : clickableViews) {
            clickView.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
