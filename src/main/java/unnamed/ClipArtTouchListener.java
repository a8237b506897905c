package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a sticker by its layout params' margins; a touch that does not move is passed on as a
 * click.
 */
final class ClipArtTouchListener implements View.OnTouchListener {
    private ClipArtView clipArtView;
    private boolean moved;

    ClipArtTouchListener(ClipArtView clipArtView) {
        super();
        this.clipArtView = clipArtView;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Matching on the masked action means pointer index bits do not hide the action.
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // The touch point is kept relative to the sticker's corner so it does not jump.
            this.clipArtView.touchX = (int) event.getRawX() - this.clipArtView.layoutParams.leftMargin;
            this.clipArtView.touchY = (int) event.getRawY() - this.clipArtView.layoutParams.topMargin;
            // Reset on every new gesture so a drag does not suppress the click of a later tap.
            this.moved = false;
            break;
        case MotionEvent.ACTION_MOVE:
            // For example, a down at raw x 300 with a left margin of 100 stores 200; a move to 350
            // then sets the margin to 150.
            this.clipArtView.layoutParams.leftMargin = (int) event.getRawX() - this.clipArtView.touchX;
            this.clipArtView.layoutParams.topMargin = (int) event.getRawY() - this.clipArtView.touchY;
            this.clipArtView.setLayoutParams(this.clipArtView.layoutParams);
            this.moved = true;
            break;
        case MotionEvent.ACTION_UP:
            // Any ACTION_MOVE, however small, cancels the click.
            if (!this.moved) {
                view.performClick();
            }
            break;
        }
        // Consuming every event is what makes MOVE and UP arrive here.
        return true;
    }
}
