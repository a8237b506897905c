/*
 * Removes a sticker from whatever view group holds it when its delete handle is tapped, using the
 * sticker reference given at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Delete handle: removes the sticker from the picture.
 */
final class DeleteClickListener implements View.OnClickListener {
    private ClipArtView clipArtView;

    DeleteClickListener(ClipArtView clipArtView) {
        super();
        this.clipArtView = clipArtView;
    }

    public void onClick(View view) {
        ((ViewGroup) this.clipArtView.getParent()).removeView(this.clipArtView);
    }
}
