package unnamed;

import android.view.View;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * A tap on the picture hides every sticker's handles and the frame gallery, and shows the
 * brightness bar.
 */
public final class PhotoSortClickListener implements View.OnClickListener {
    private jphoto_PictureEditActivity_fm activity;

    public PhotoSortClickListener(jphoto_PictureEditActivity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // The handles are hidden and the frame gallery is closed, so only the brightness bar stays
        // open.
        this.activity.hideStickerControls();
        this.activity.frameGallery.setVisibility(View.GONE);
        this.activity.brightnessLayout.setVisibility(View.VISIBLE);
    }
}
