package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.torravio.newphoto.photo.frame.jphoto_PictureEditActivity_fm;

/**
 * Font grid of the text dialog: the tapped position is the font index of the new text sticker.
 */
public final class TextFontItemClickListener implements AdapterView.OnItemClickListener {
    private jphoto_PictureEditActivity_fm activity;
    private Dialog dialog;

    public TextFontItemClickListener(jphoto_PictureEditActivity_fm mainActivity, Dialog dialog) {
        super();
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Whitespace-only text is not empty, so it passes the check below.
        String text = this.activity.textEdit.getText().toString();
        // With no text the dialog stays open so it can still be typed.
        if (text.isEmpty()) {
            Toast.makeText(this.activity.getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The sticker is created before the dismiss, so the dialog closes only after a sticker is
        // made.
        jphoto_PictureEditActivity_fm.createTextSticker(this.activity, text, position);
        this.dialog.dismiss();
    }
}
