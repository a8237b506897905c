package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a sticker about its centre so that its rotate handle, at the top right corner, follows the
 * touch.
 */
final class RotateHandleTouchListener implements View.OnTouchListener {
    private ClipArtView clipArtView;

    RotateHandleTouchListener(ClipArtView clipArtView) {
        super();
        this.clipArtView = clipArtView;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // The centre is taken in screen coordinates to match getRawX and getRawY: the parent's
        // screen origin plus the sticker's left and top.
        int[] parentOrigin = new int[2];
        ((View) this.clipArtView.getParent()).getLocationOnScreen(parentOrigin);
        float centreX = parentOrigin[0] + this.clipArtView.getLeft() + this.clipArtView.getWidth() / 2f;
        float centreY = parentOrigin[1] + this.clipArtView.getTop() + this.clipArtView.getHeight() / 2f;
        double touchAngle = Math.atan2(event.getRawY() - centreY, event.getRawX() - centreX);
        // The angle of the top right corner when the sticker is not turned.
        double handleAngle = Math.atan2(-this.clipArtView.getHeight(), this.clipArtView.getWidth());
        this.clipArtView.rotationAngle = (float) Math.toDegrees(touchAngle - handleAngle);
        this.clipArtView.setRotation(this.clipArtView.rotationAngle);
        // Every action turns the sticker, DOWN included, so a touch alone snaps the handle towards
        // the finger.
        return true;
    }
}
