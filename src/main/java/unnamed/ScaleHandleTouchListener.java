/*
 * Resizes a sticker while its scale handle is dragged: the press records the start point and the
 * starting size in the sticker's own fields, and each move sets the size from those.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Resizes a sticker by the distance the scale handle is dragged from where the touch started.
 */
final class ScaleHandleTouchListener implements View.OnTouchListener {
    /**
     * Smallest side in pixels, so the handles still fit.
     */
    private static final int MIN_SIZE = 100;
    private ClipArtView clipArtView;

    ScaleHandleTouchListener(ClipArtView clipArtView) {
        super();
        this.clipArtView = clipArtView;
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            this.clipArtView.startX = (int) event.getRawX();
            this.clipArtView.startY = (int) event.getRawY();
            this.clipArtView.initialWidth = this.clipArtView.layoutParams.width;
            this.clipArtView.initialHeight = this.clipArtView.layoutParams.height;
            break;
        case MotionEvent.ACTION_MOVE:
            // Each size is measured from the press, not from the last move: starting at 200 by 150
            // and dragging 40 right and 80 up gives 240 by 100, the height held at the floor.
            this.clipArtView.layoutParams.width = Math.max(MIN_SIZE,
                    this.clipArtView.initialWidth + (int) event.getRawX() - this.clipArtView.startX);
            this.clipArtView.layoutParams.height = Math.max(MIN_SIZE,
                    this.clipArtView.initialHeight + (int) event.getRawY() - this.clipArtView.startY);
            this.clipArtView.setLayoutParams(this.clipArtView.layoutParams);
            break;
        }
        // Consuming the press is what lets the later moves of the same gesture arrive here.
        return true;
    }
}
