/*
 * Stores the tapped position in the grid activity's selectedPosition field and does nothing else;
 * the clicked view and the row ID are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.torravio.newphoto.photo.frame.jphoto_Grid_Activity_fm;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    private jphoto_Grid_Activity_fm activity;

    public GridItemClickListener(jphoto_Grid_Activity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedPosition = position;
    }
}
