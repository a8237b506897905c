/*
 * Robolectric tests for the album: they write small pictures into the app's folder on external
 * storage, open the grid of saved pictures, and check the grid count, the empty placeholder, the
 * banner, opening a picture full size, sharing it, and the message shown when no picture is set.
 */
package com.torravio.newphoto.photo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ShareData;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Each picture is a 30 by 30 bitmap compressed at quality 100 and named by its index; the
     * files must exist before the grid activity is built, because the grid is checked straight
     * after setup.
     */
    private static jphoto_Grid_Activity_fm openWithPictures(int count) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), ShareData.appName);
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, "Cake " + i + ".jpg"))) {
                Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return Robolectric.buildActivity(jphoto_Grid_Activity_fm.class).setup().get();
    }

    @Test
    public void savedPicturesFillTheGridUnderTheUnservedBanner() throws Exception {
        jphoto_Grid_Activity_fm grid = openWithPictures(2);
        assertEquals(2, ((GridView) grid.findViewById(R.id.Gridviews_fm)).getAdapter().getCount());
        assertEquals(View.GONE, grid.findViewById(R.id.No_ImgSave_fm).getVisibility());
        assertTrue(((LinearLayout) grid.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void anEmptyFolderShowsThePlaceholder() throws Exception {
        assertEquals(View.VISIBLE, openWithPictures(0).findViewById(R.id.No_ImgSave_fm).getVisibility());
    }

    @Test
    public void aTappedCellOpensInTheFullViewAndIsShared() throws Exception {
        jphoto_Grid_Activity_fm grid = openWithPictures(2);
        ((GridView) grid.findViewById(R.id.Gridviews_fm)).getChildAt(1).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(jphoto_Full_Activity_fm.class.getName(), open.getComponent().getClassName());

        jphoto_Full_Activity_fm full = Robolectric.buildActivity(jphoto_Full_Activity_fm.class, open).setup().get();
        // The full view is expected to show the very bitmap held in ShareData, checked by identity
        // and not by its pixels.
        assertSame(ShareData.sharedBitmap, ((BitmapDrawable) ((ImageView) full.findViewById(R.id.imgefull_fm)).getDrawable()).getBitmap());
        EditorTest.forgetSharedRoots();
        full.findViewById(R.id.imgesShare1_fm).performClick();
        // The shared bytes must match the length of the file behind the tapped cell.
        assertEquals(new File(grid.imagePaths.get(1)).length(), EditorTest.sentBytes(full, shadowOf(full).getNextStartedActivity()));
    }

    @Test
    public void theFullViewWithoutAPictureSaysSo() {
        // The static bitmap is set to null so the full view starts with no picture, and the
        // activity is built with no intent.
        ShareData.sharedBitmap = null;
        Robolectric.buildActivity(jphoto_Full_Activity_fm.class).setup();
        assertEquals("Image Not Loaded...", ShadowToast.getTextOfLatestToast());
    }
}
