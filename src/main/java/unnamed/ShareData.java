/*
 * Static values passed between screens: the grid's open listener writes the bitmap and path, and
 * the share listener reads the path, name and link.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ShareData {
    public static Bitmap sharedBitmap;
    protected static String imagePath;
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe";
    public static String appName = "Diwali Photo Frame";
}
