// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what the app calls.
// loadAd() answers later on the main looper; only a test or a run puts ads in, through serve().
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static int served;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The placement id is ignored here, unlike the SDK, which requests ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Sets how many interstitials the following loads can fill. */
    public static void serve(int count) {
        served = count;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (served > 0) {
                served--;
                loaded = true;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** There is no ad screen to close here, so the ad is dismissed as soon as it is displayed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
