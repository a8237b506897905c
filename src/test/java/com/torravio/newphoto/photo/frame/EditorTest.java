/*
 * Drives jphoto_PictureEditActivity_fm under Robolectric through its buttons and checks what each
 * one leaves on screen, in storage and in the started or broadcast intents. open() builds an
 * editor with no picture, and openWithPhoto() adds one by answering the Gallery pick with a PNG
 * file the test writes. StickerTest reuses openWithPhoto(). Save and share write into the
 * ShareData.appName folder of external storage, which saved() lists. The failure test blocks that
 * folder with a plain file.
 */
package com.torravio.newphoto.photo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.EditableImageView;
import unnamed.ShareData;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * setup() takes the activity through create, start and resume, so its views can be clicked
     * straight away.
     */
    static jphoto_PictureEditActivity_fm open() {
        return Robolectric.buildActivity(jphoto_PictureEditActivity_fm.class).setup().get();
    }

    /** Opens the editor and picks a picture written by the test through the Gallery button. */
    static jphoto_PictureEditActivity_fm openWithPhoto() throws Exception {
        jphoto_PictureEditActivity_fm editor = open();
        File picture = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 60 by 40 bitmap is enough because the tests only need a picture that
            // decodes. PNG ignores the quality of 100.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.gallary_fm).performClick();
        // The Gallery click starts a pick for a result. Handing that intent back through
        // receiveResult with RESULT_OK and the file URI runs the editor's result handling as a
        // real gallery would.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return editor;
    }

    private static File[] saved() {
        return new File(Environment.getExternalStorageDirectory(), ShareData.appName).listFiles();
    }

    @Test
    public void galleryAsksForAPictureAndThePickIsShown() throws Exception {
        jphoto_PictureEditActivity_fm editor = open();
        editor.findViewById(R.id.gallary_fm).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivityForResult().intent.getAction());

        // A second editor is opened because the first one is still waiting on its pick.
        editor = openWithPhoto();
        RelativeLayout changes = editor.findViewById(R.id.Changes_fm);
        // The picked photo must be the only child of Changes_fm, held by an EditableImageView
        // whose drawable carries a bitmap.
        assertEquals(1, changes.getChildCount());
        EditableImageView photo = (EditableImageView) changes.getChildAt(0);
        assertNotNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void tappingThePictureShowsTheBrightnessBarThatFiltersThePhoto() throws Exception {
        jphoto_PictureEditActivity_fm editor = openWithPhoto();
        editor.findViewById(R.id.PhotoSortrs_fm).performClick();
        assertEquals(View.VISIBLE, editor.brightnessLayout.getVisibility());

        SeekBar bar = editor.findViewById(R.id.Britness_fm);
        // Full progress must put a colour filter on photoView, and half of the maximum must leave
        // none, so the middle of the bar is the neutral brightness.
        bar.setProgress(bar.getMax());
        assertNotNull(editor.photoView.getColorFilter());
        bar.setProgress(bar.getMax() / 2);
        assertNull(editor.photoView.getColorFilter());
    }

    @Test
    public void frameButtonTogglesTheGalleryAndAPickSetsTheFrame() {
        jphoto_PictureEditActivity_fm editor = open();
        View frameButton = editor.findViewById(R.id.friend_frame);
        Gallery frames = editor.findViewById(R.id.simplesGallery_fm);
        // Each click on the frame button flips the frame gallery between VISIBLE and GONE.
        frameButton.performClick();
        assertEquals(View.VISIBLE, frames.getVisibility());
        frameButton.performClick();
        assertEquals(View.GONE, frames.getVisibility());

        // The gallery is shown again before the pick because the second click hid it.
        frameButton.performClick();
        // Position 2 must set R.drawable.d3 as the background, which is read back through the
        // shadow's source resource id. The pick must also hide the gallery.
        frames.performItemClick(null, 2, 0);
        assertEquals(R.drawable.d3, shadowOf(((ImageView) editor.findViewById(R.id.imgBacks_fm)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, frames.getVisibility());
    }

    @Test
    public void saveWritesANewPictureAndAsksForAMediaScan() throws Exception {
        jphoto_PictureEditActivity_fm editor = openWithPhoto();
        editor.findViewById(R.id.img_Save2_fm).performClick();
        // Each test has its own external storage, so one save must leave exactly one non-empty
        // file in the folder.
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        // The first broadcast must ask the media scanner for the saved file's own URI.
        Intent scan = shadowOf(editor.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
    }

    @Test
    public void shareWritesCakeJpgAndSendsIt() throws Exception {
        jphoto_PictureEditActivity_fm editor = openWithPhoto();
        // This must run before the share click, so that the roots the share then uses belong to
        // this test.
        forgetSharedRoots();
        editor.findViewById(R.id.imgesShare1_fm).performClick();
        File cake = new File(new File(Environment.getExternalStorageDirectory(), ShareData.appName), "Cake.jpg");
        assertTrue(cake.length() > 0);
        // Reading the sent stream back must give as many bytes as Cake.jpg holds, which ties the
        // shared URI to that file.
        assertEquals(cake.length(), sentBytes(editor, shadowOf(editor).getNextStartedActivity()));
    }

    /** FileProvider keeps the storage root of the first test that shared; each test has its own. */
    static void forgetSharedRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Checks the chooser and reads the sent picture as a receiving app would. */
    static int sentBytes(Activity activity, Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // Opening EXTRA_STREAM through the content resolver works the way a receiving app would,
        // so a URI the provider cannot serve throws here.
        try (InputStream in = activity.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return in.readAllBytes().length;
        }
    }

    @Test
    public void failedWritesAndReadsAreReportedAndNothingIsSent() throws Exception {
        jphoto_PictureEditActivity_fm editor = openWithPhoto();
        // A file where the picture folder belongs makes every write fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ShareData.appName).createNewFile());
        editor.findViewById(R.id.img_Save2_fm).performClick();
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(editor.getApplication()).getBroadcastIntents().isEmpty());
        // Earlier started intents are cleared so the null check below sees only what the share
        // click started.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.imgesShare1_fm).performClick();
        assertEquals("Share Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.findViewById(R.id.gallary_fm).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // gone.png is never written, so loading the picked URI fails and the editor must report
        // that the image was not loaded.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(editor.getCacheDir(), "gone.png"))));
        assertEquals("Image Not Loaded...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAPhotoSaveShareAndBrightnessOnlyAskForOne() {
        jphoto_PictureEditActivity_fm editor = open();
        for (int id : new int[]{R.id.img_Save2_fm, R.id.imgesShare1_fm}) {
            editor.findViewById(id).performClick();
            assertEquals("Select Image", ShadowToast.getTextOfLatestToast());
            // The toasts are reset between buttons so each check sees the toast from its own
            // click.
            ShadowToast.reset();
        }
        ((SeekBar) editor.findViewById(R.id.Britness_fm)).setProgress(150);
        assertEquals("Select Image", ShadowToast.getTextOfLatestToast());
        // The folder was never created, so listFiles() gives null rather than an empty array.
        assertNull(saved());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
