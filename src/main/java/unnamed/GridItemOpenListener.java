package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.torravio.newphoto.photo.frame.jphoto_Full_Activity_fm;
import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

/**
 * Opens the full-screen image activity for one grid cell.
 */
final class GridItemOpenListener implements View.OnClickListener {

    /**
     * Bitmap associated to the current grid image.
     */
    private Bitmap bitmap;
    /**
     * Position of the current grid image.
     */
    private int position;
    private GridImageAdapter adapter;

    /**
     * Creates a new grid image click listener.
     *
     * @param adapter  the grid image adapter instance that registered the listener.
     * @param bitmap   the bitmap associated to the clicked grid image.
     * @param position the position of the clicked grid image.
     */
    GridItemOpenListener(GridImageAdapter adapter, Bitmap bitmap, int position) {
        super();

        // Gets a reference to the passed adapter reference
        this.adapter = adapter;
        // Gets a reference to the passed bitmap
        this.bitmap = bitmap;
        // Gets a reference to the passed position
        this.position = position;
    }

    @SuppressLint("NewApi")
    public void onClick(View view) {
        // Creates an intent to open image view
        Intent intent = new Intent(this.adapter.activity.getApplicationContext(), jphoto_Full_Activity_fm.class);

        // Passes the clicked bitmap and saves image path
        ShareData.sharedBitmap = bitmap;

        // The path is looked up again at click time, so the list must still hold this position
        // when the cell is tapped.
        ShareData.imagePath = this.adapter.activity.imagePaths.get(this.position);

        // makeCustomAnimation requires API 16, and the NewApi lint check is suppressed above.
        Bundle opt = ActivityOptions.makeCustomAnimation(adapter.activity.getApplicationContext(), R.anim.animation1, R.anim.animation2)
                .toBundle();

        // Starts the image view intent
        this.adapter.activity.startActivity(intent, opt);
    }

}
