/*
 * Feeds a Gallery widget one 200 by 200 pixel ImageView for each drawable resource ID in the
 * array. A new view is built on every call and convertView is not reused. getItem and getItemId
 * return null and 0 for every position, so only the count and views carry data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public final class GalleryImageAdapter extends BaseAdapter {
    private Context context;
    private int[] images;

    public GalleryImageAdapter(Context context, int[] images) {
        super();
        this.context = context;
        this.images = images;
    }

    public final int getCount() {
        return this.images.length;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageResource(this.images[position]);
        imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
        return imageView;
    }
}
