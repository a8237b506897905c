/*
 * Shows the grid activity's imagePaths as center-cropped thumbnails, each 300 pixels high. Each
 * thumbnail gets a click listener that carries its decoded bitmap and position to the full-image
 * screen. The count is read from the activity's list on every call. Changes to that list show only
 * after the adapter is told its data set changed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torravio.newphoto.photo.frame.jphoto_Grid_Activity_fm;

public final class GridImageAdapter extends BaseAdapter {
    public final jphoto_Grid_Activity_fm activity;
    private Context context;

    public GridImageAdapter(jphoto_Grid_Activity_fm mainActivity, Context context) {
        super();
        this.activity = mainActivity;
        this.context = context;
    }

    public final int getCount() {
        return this.activity.imagePaths.size();
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    @SuppressLint("InlinedApi")
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(this.context);
            // AbsListView params are needed because the grid is the parent; the width is
            // WRAP_CONTENT and the height is fixed at 300 pixels.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }
        // Decodes the whole file at full resolution on every bind, recycled cells included;
        // decodeFile returns null for an unreadable path, which leaves the cell blank and hands
        // null to the listener.
        Bitmap bitmap = BitmapFactory.decodeFile(this.activity.imagePaths.get(position));
        imageView.setImageBitmap(bitmap);
        // A new listener replaces the one a recycled view carried, so a click always opens the
        // position the cell now shows.
        imageView.setOnClickListener(new GridItemOpenListener(this, bitmap, position));
        return imageView;
    }
}
