/*
 * Reacts to a tap on a sticker view by clearing the controls through the editor, then showing the
 * tapped sticker's delete, rotate, scale and set handles and its image again.
 */
package unnamed;

import android.view.View;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * A tap on a sticker hides the other stickers' handles and shows its own again.
 */
public final class StickerTouchListener implements View.OnClickListener {
    private jphoto_PictureEditActivity_fm activity;

    public StickerTouchListener(jphoto_PictureEditActivity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // This runs before the five views are shown, so the tapped sticker ends up visible
        // whatever this call hides.
        this.activity.hideStickerControls();
        ClipArtView clipArtView = (ClipArtView) view;
        clipArtView.deleteButton.setVisibility(View.VISIBLE);
        clipArtView.rotateButton.setVisibility(View.VISIBLE);
        clipArtView.scaleButton.setVisibility(View.VISIBLE);
        clipArtView.image.setVisibility(View.VISIBLE);
        clipArtView.setButton.setVisibility(View.VISIBLE);
    }
}
