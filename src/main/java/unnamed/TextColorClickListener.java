package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * Colour button of the text dialog: lists a few named colours; the choice becomes the colour of
 * the text field and of the next text sticker.
 */
public final class TextColorClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * colorNames and colors are parallel arrays: they must keep the same order and length, since
     * one row index reads both.
     */
    private static final String[] colorNames = {"White", "Black", "Red", "Yellow", "Green", "Blue"};
    private static final int[] colors = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private jphoto_PictureEditActivity_fm activity;

    public TextColorClickListener(jphoto_PictureEditActivity_fm mainActivity) {
        super();
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        // This object is also the dialog's item listener, so the tapped row index arrives in the
        // other onClick.
        new AlertDialog.Builder(this.activity).setTitle("Text Colour").setItems(colorNames, this).show();
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        // selectedColor is kept for the next text sticker, while the field shows the choice right
        // away.
        this.activity.selectedColor = colors[which];
        this.activity.textEdit.setTextColor(colors[which]);
    }
}
