// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what the app calls.
// A plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
