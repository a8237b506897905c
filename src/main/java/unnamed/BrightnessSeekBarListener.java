package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.widget.SeekBar;
import android.widget.Toast;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * Brightness bar of the editor: the middle of the bar leaves the photo as picked, lower darkens
 * it and higher brightens it.
 */
public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private jphoto_PictureEditActivity_fm activity;

    public BrightnessSeekBarListener(jphoto_PictureEditActivity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without a picked photo the bar still moves, but the only effect is a toast on each
        // change.
        if (this.activity.photoView == null) {
            Toast.makeText(this.activity.getApplicationContext(), "Select Image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Integer division: a max of 200 gives a middle of 100, and an odd max of 255 gives 127.
        int middle = seekBar.getMax() / 2;
        if (progress == middle) {
            // At the middle the filter is removed rather than set to a zero-shift matrix.
            this.activity.photoView.setColorFilter(null);
            return;
        }
        // Each colour channel is shifted by up to 255 at either end of the bar.
        float shift = (progress - middle) * 255f / middle;
        // The fifth column adds the shift to red, green and blue; alpha keeps factor 1 and no
        // offset. For example, max 200 and progress 150 give a shift of 127.5, and progress 0
        // gives -255.
        this.activity.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, shift,
                0, 0, 1, 0, shift,
                0, 0, 0, 1, 0}));
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
