// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what the app calls.
// A plain, empty layout; loadAd() answers later on the main looper; only a test or a run puts ads in, through serve().
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private static int served;
    private AdListener listener;

    /**
     * The placement id and size are ignored here; the SDK uses them to request the banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Sets how many banners the following loads can fill. */
    public static void serve(int count) {
        served = count;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (served > 0) {
                served--;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
