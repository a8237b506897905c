/*
 * Applies the tapped frame image to the editor's back image and then hides the frame gallery; all
 * the state it touches belongs to the editor activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * Puts the tapped frame over the picture and closes the frame gallery.
 */
public final class FrameItemClickListener implements AdapterView.OnItemClickListener {
    private jphoto_PictureEditActivity_fm activity;

    public FrameItemClickListener(jphoto_PictureEditActivity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * The position indexes frameDrawables directly, so the gallery's items must follow that
     * array's order.
     */
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.backImage.setImageResource(this.activity.frameDrawables[position]);
        this.activity.frameGallery.setVisibility(View.GONE);
    }
}
