package unnamed;

import android.view.View;

/**
 * Set handle: fixes the sticker by hiding its handles and frame; a tap on it shows them again.
 */
final class SetClickListener implements View.OnClickListener {
    private ClipArtView clipArtView;

    SetClickListener(ClipArtView clipArtView) {
        super();
        this.clipArtView = clipArtView;
    }

    public void onClick(View view) {
        // INVISIBLE rather than GONE keeps each handle's space, so the sticker does not move or
        // resize when it is fixed.
        this.clipArtView.deleteButton.setVisibility(View.INVISIBLE);
        this.clipArtView.rotateButton.setVisibility(View.INVISIBLE);
        this.clipArtView.scaleButton.setVisibility(View.INVISIBLE);
        this.clipArtView.image.setVisibility(View.INVISIBLE);
        this.clipArtView.setButton.setVisibility(View.INVISIBLE);
    }
}
