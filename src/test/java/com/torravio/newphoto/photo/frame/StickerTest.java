/*
 * Adds text stickers through the editor's text dialog and checks their colour, ids, removal and
 * handles. writeText() opens the dialog, fills in the text and picks a font, which adds a
 * ClipArtView to editor.sortLayout when the text is not empty. addSticker() returns the newest
 * one. touch() sends raw MotionEvents so drags reach the sticker body and its scale and rotate
 * handles.
 */
package com.torravio.newphoto.photo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClipArtView;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /** Opens the text dialog, types the text and taps the font at index 3. */
    private static Dialog writeText(jphoto_PictureEditActivity_fm editor, String text) {
        editor.findViewById(R.id.imgs_text_fm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Edits_Text_fm)).setText(text);
        ((GridView) dialog.findViewById(R.id.Lists_item11_fm)).performItemClick(null, 3, 3);
        return dialog;
    }

    private static ClipArtView addSticker(jphoto_PictureEditActivity_fm editor) {
        writeText(editor, "Happy Diwali");
        // A new sticker is appended, so the last child is the one just added.
        return (ClipArtView) editor.sortLayout.getChildAt(editor.sortLayout.getChildCount() - 1);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time share one instant and the meta state is 0, because the tests
        // vary only the action and the point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void textInTheChosenColourAddsAStickerWithANewId() throws Exception {
        jphoto_PictureEditActivity_fm editor = EditorTest.openWithPhoto();
        editor.findViewById(R.id.imgs_text_fm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Text_Colors_fm).performClick();
        // Item 2 of the colour list must set Color.RED both as editor.selectedColor and as the
        // text colour of the dialog's field.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        assertEquals(Color.RED, editor.selectedColor);
        assertEquals(Color.RED, editor.textEdit.getCurrentTextColor());
        ((EditText) dialog.findViewById(R.id.Edits_Text_fm)).setText("Shubh");
        ((GridView) dialog.findViewById(R.id.Lists_item11_fm)).performItemClick(null, 0, 0);
        // A font pick with text must close the dialog, unlike the empty case.
        assertFalse(dialog.isShowing());

        addSticker(editor);
        // One sticker comes from Shubh and one from addSticker, and each must get a real id that
        // differs from the other's.
        assertEquals(2, editor.sortLayout.getChildCount());
        assertNotEquals(View.NO_ID, editor.sortLayout.getChildAt(0).getId());
        assertNotEquals(editor.sortLayout.getChildAt(0).getId(), editor.sortLayout.getChildAt(1).getId());
    }

    @Test
    public void emptyTextAddsNoStickerAndKeepsTheDialog() throws Exception {
        jphoto_PictureEditActivity_fm editor = EditorTest.openWithPhoto();
        Dialog dialog = writeText(editor, "");
        assertEquals(0, editor.sortLayout.getChildCount());
        // Empty text adds nothing, shows the Enter Text toast and leaves the dialog open.
        assertTrue(dialog.isShowing());
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheSticker() throws Exception {
        jphoto_PictureEditActivity_fm editor = EditorTest.openWithPhoto();
        addSticker(editor).deleteButton.performClick();
        assertEquals(0, editor.sortLayout.getChildCount());
    }

    @Test
    public void setHidesTheHandlesAndATapShowsThemAgain() throws Exception {
        jphoto_PictureEditActivity_fm editor = EditorTest.openWithPhoto();
        ClipArtView sticker = addSticker(editor);
        // The set button hides all five handle views, including itself.
        sticker.setButton.performClick();
        for (View handle : new View[]{sticker.deleteButton, sticker.rotateButton, sticker.scaleButton, sticker.image, sticker.setButton}) {
            assertEquals(View.INVISIBLE, handle.getVisibility());
        }
        // A down and an up at the same point with no move between them count as a tap and must
        // show the handles again.
        touch(sticker, MotionEvent.ACTION_DOWN, 200, 200);
        touch(sticker, MotionEvent.ACTION_UP, 200, 200);
        for (View handle : new View[]{sticker.deleteButton, sticker.rotateButton, sticker.scaleButton, sticker.image, sticker.setButton}) {
            assertEquals(View.VISIBLE, handle.getVisibility());
        }
    }

    @Test
    public void draggingTheBodyAndTheHandlesMovesResizesAndTurnsTheSticker() throws Exception {
        jphoto_PictureEditActivity_fm editor = EditorTest.openWithPhoto();
        ClipArtView sticker = addSticker(editor);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();

        // Dragging from 200,200 to 230,250 moves the sticker by 30 and 50, so the margins equal
        // the drag only if a new sticker starts at margins of 0.
        touch(sticker, MotionEvent.ACTION_DOWN, 200, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 230, 250);
        assertEquals(30, params.leftMargin);
        assertEquals(50, params.topMargin);

        touch(sticker.scaleButton, MotionEvent.ACTION_DOWN, 10, 10);
        // The scale handle is dragged 50 right and 20 down, and the sticker must end at 450 by
        // 420.
        touch(sticker.scaleButton, MotionEvent.ACTION_MOVE, 60, 30);
        assertEquals(450, params.width);
        assertEquals(420, params.height);

        float before = sticker.getRotation();
        touch(sticker.rotateButton, MotionEvent.ACTION_DOWN, 10, 10);
        // A press on the rotate handle alone must turn the sticker by more than the 0.1 degree
        // tolerance.
        assertNotEquals(before, sticker.getRotation(), 0.1f);
    }
}
