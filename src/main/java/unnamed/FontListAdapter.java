/*
 * Supplies font previews for the picture edit activity: each row shows the word "Sample" in the
 * typeface loaded from the asset path at that position in the array. Rows are recycled through a
 * TextViewHolder kept in the view's tag. The text view lookup therefore happens only when a row is
 * first inflated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;
import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

public final class FontListAdapter extends BaseAdapter {
    private Activity activity;
    private String[] fontNames;
    private LayoutInflater inflater;

    public FontListAdapter(jphoto_PictureEditActivity_fm mainActivity, String[] fontNames) {
        super();
        this.fontNames = fontNames;
        this.activity = mainActivity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return this.fontNames.length;
    }

    public final Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the font name, so callers index the
        // array themselves.
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        TextViewHolder holder;
        if (view == null) {
            // A null parent means the layout params on the row's XML root are not applied.
            view = this.inflater.inflate(R.layout.textwrite_fm, null);
            holder = new TextViewHolder();
            holder.text = (TextView) view.findViewById(R.id.txtFont_fm);
            view.setTag(holder);
        } else {
            holder = (TextViewHolder) view.getTag();
        }
        // The font file is read again on every bind, recycled rows included; a path not found in
        // assets makes createFromAsset throw a RuntimeException.
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), this.fontNames[position]);
        holder.text.setTypeface(typeface);
        holder.text.setText("Sample");
        return view;
    }
}
