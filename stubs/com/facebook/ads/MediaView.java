// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what the app calls.
// A plain view, inflated from XML.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
