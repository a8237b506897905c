package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The picked photo, fitted inside the composed area; its brightness is set through the
 * ImageView colour filter.
 */
public final class EditableImageView extends ImageView {

    public EditableImageView(Context context, Bitmap bitmap) {
        super(context);
        // The view fills the parent both ways, and FIT_CENTER keeps the aspect ratio, so the photo
        // is letterboxed, not cropped or stretched.
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        this.setScaleType(ScaleType.FIT_CENTER);
        this.setImageBitmap(bitmap);
    }
}
