/*
 * Photo editor in which the user picks a picture that is copied to a temporary file, decoded and
 * shown in an editable view inside changesLayout, with a frame gallery, a text dialog and stickers
 * working on top of it. editor dispatches toolbar clicks on the view ID, onActivityResult loads
 * the picked or returned picture, and createTextSticker renders typed text into a bitmap that
 * becomes a sticker in sortLayout. Saving and sharing both hide sticker controls first, then
 * capture saveLayout through its drawing cache and write it to a file in the app's folder on
 * external storage.
 */
package com.torravio.newphoto.photo.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.InterstitialAd;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.PhotoSortClickListener;
import unnamed.BrightnessSeekBarListener;
import unnamed.FrameItemClickListener;
import unnamed.TextColorClickListener;
import unnamed.TextFontItemClickListener;
import unnamed.StickerTouchListener;
import unnamed.EditorInterstitialAdListener;
import unnamed.EditableImageView;
import unnamed.GalleryImageAdapter;
import unnamed.ShareData;
import unnamed.FontListAdapter;
import unnamed.ClipArtView;

public class jphoto_PictureEditActivity_fm extends Activity {

	/**
	 * Replaced by a new instance each time a picture arrives in onActivityResult, and null until
	 * then.
	 */
	public EditableImageView photoView;
	
	/**
	 * Container for text stickers. createTextSticker adds ClipArtView children to it and
	 * hideStickerControls walks them.
	 */
	public RelativeLayout sortLayout;
	private RelativeLayout changesLayout;
	/**
	 * The view whose drawing cache becomes the saved or shared image, so whatever it shows at
	 * capture time ends up in the file.
	 */
	private RelativeLayout saveLayout;
	public RelativeLayout brightnessLayout;

	/**
	 * Picture currently being edited. Save, share and the text tool all refuse to act while it is
	 * null.
	 */
	private Bitmap bitmap;
	/**
	 * Copy target for a picked picture, chosen in onCreate: external storage when it is mounted,
	 * otherwise the app's private files directory.
	 */
	private File tempFile;

	private int frameIndex = 0;
	/**
	 * Color for new text, applied both to the dialog's edit field and to the paint in
	 * createTextSticker.
	 */
	public int selectedColor = Color.WHITE;

	private ImageView displayImage;

	public ImageView backImage;

	private GalleryImageAdapter frameAdapter;

	public Gallery frameGallery;
	public Gallery gridGallery;
	
	private Button textColorButton;
	private SeekBar brightnessSeekBar;

	public EditText textEdit;
	
	private Animation windowIn;
	private Animation windowOut;
	private Animation animIn;
	private Animation animOut;
	
	private InterstitialAd interstitialAd;

	public static InterstitialAd getInterstitialAd(
			jphoto_PictureEditActivity_fm photoEditorActivity) {
		return photoEditorActivity.interstitialAd;
	}

	/**
	 * Asset file names indexed by the font position passed to createTextSticker. There are 14
	 * entries, so valid indexes are 0 to 13.
	 */
	private String[] fontFiles = { "f.ttf", "b.ttf", "c.ttf", "n.OTF", "o.TTF",
			"j.TTF", "e.TTF", "g.TTF", "h.TTF", "k.TTF", "m.TTF", "d.TTF",
			"l.TTF", "a.ttf" };

	/**
	 * Ten frame drawables shown by the frame gallery, in this order.
	 */
	public int[] frameDrawables = new int[] { R.drawable.d1, R.drawable.d2,
			R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6,
			R.drawable.d7, R.drawable.d8, R.drawable.d9, R.drawable.d10 };

	/**
	 * Next view ID for a sticker. Each new sticker takes the current value and raises it by one,
	 * so the first three get 1000, 1001 and 1002.
	 */
	private int nextStickerId = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photosedit_activity_fm);

		interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
		interstitialAd.setAdListener(new EditorInterstitialAdListener(this));
		interstitialAd.loadAd();

		frameGallery = (Gallery) findViewById(R.id.simplesGallery_fm);
		backImage = (ImageView) findViewById(R.id.imgBacks_fm);

		saveLayout = (RelativeLayout) findViewById(R.id.SaveLayouts_fm);
		changesLayout = (RelativeLayout) findViewById(R.id.Changes_fm);

		displayImage = (ImageView) findViewById(R.id.img_Image);
		brightnessLayout = (RelativeLayout) findViewById(R.id.Brittne_fm);

		brightnessSeekBar = (SeekBar) findViewById(R.id.Britness_fm);
		sortLayout = (RelativeLayout) findViewById(R.id.PhotoSortrs_fm);
		gridGallery = (Gallery) findViewById(R.id.GrideView_fm);

		animIn = AnimationUtils.loadAnimation(this, R.anim.in);
		animOut = AnimationUtils.loadAnimation(this, R.anim.out);

		windowOut = AnimationUtils.loadAnimation(this, R.anim.window_out);
		windowIn = AnimationUtils.loadAnimation(this, R.anim.window_in);

		sortLayout.setOnClickListener(new PhotoSortClickListener(this));
		brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));

		// External storage is used only when its state is exactly MEDIA_MOUNTED; any other state
		// sends the copy to internal storage.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			tempFile = new File(getFilesDir(), "temp_photo.jpg");
		}
	}

	/**
	 * Handles toolbar clicks by the clicked view's ID; an ID matching none of the five cases does
	 * nothing.
	 */
	public void editor(View view) {
		switch (view.getId()) {
		case R.id.friend_frame:
			gridGallery.setVisibility(View.GONE);
			brightnessLayout.setVisibility(View.GONE);
			// A second tap closes an open frame gallery.
			if (frameGallery.getVisibility() != View.GONE) {
				frameGallery.setVisibility(View.GONE);
				break;
			}
			// The adapter is rebuilt each time the gallery opens, so it always starts from the
			// same list of ten frames.
			frameAdapter = new GalleryImageAdapter(getApplicationContext(), frameDrawables);
			frameGallery.setAdapter(frameAdapter);
			frameGallery.setSpacing(20);
			frameGallery.setOnItemClickListener(new FrameItemClickListener(this));
			frameGallery.setVisibility(View.VISIBLE);
			break;

		case R.id.imgs_text_fm:
			// Text needs a loaded picture, and sticker handles are hidden before the dialog opens.
			if (bitmap != null) {
				hideStickerControls();
				// Any exception while building the dialog is swallowed, so the tool then shows
				// nothing.
				try {
            Dialog dialog = new Dialog(this,	android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.textstabstextdialog_fm);
            textEdit = (EditText) dialog.findViewById(R.id.Edits_Text_fm);
            textColorButton  = (Button) dialog.findViewById( R.id.Text_Colors_fm);
            textEdit.setTextColor(selectedColor);
            textColorButton.setOnClickListener( new TextColorClickListener(this));
            // The font grid lists the asset names. A choice is handled by a listener that gets
            // both this activity and the dialog.
            FontListAdapter adapter = new FontListAdapter(this, fontFiles);
            GridView gridView = (GridView) dialog.findViewById(  R.id.Lists_item11_fm);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new TextFontItemClickListener(this, dialog));
            dialog.show();
        }
        catch (Exception ex) {
        }
				brightnessLayout.setVisibility(View.GONE);
				gridGallery.setVisibility(View.GONE);
			} else {
				Toast.makeText(getApplicationContext(), "Select Image", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.img_Save2_fm:
			brightnessLayout.setVisibility(View.GONE);
			gridGallery.setVisibility(View.GONE);

			// When the interstitial is loaded it is shown first, and the save goes ahead whether
			// or not an ad appears.
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();
			}

			// Handles are hidden before the capture so they do not appear in the saved image.
			hideStickerControls();
			if (bitmap != null) {
				brightnessLayout.setVisibility(View.GONE);
				gridGallery.setVisibility(View.GONE);

				try {
					// Enabling the cache lets getDrawingCache return a bitmap of saveLayout as it
					// is currently drawn.
					saveLayout.setDrawingCacheEnabled(true);

					Bitmap b = saveLayout.getDrawingCache();
					OutputStream fout = null;

					String path = Environment.getExternalStorageDirectory()
							.toString();
					File file = new File(path + "/" + ShareData.appName);
					file.mkdirs();
					// The millisecond timestamp gives each save its own name, so earlier saves are
					// kept. The delete covers only an identical name.
					File savePath = new File(file, "Cake "
							+ System.currentTimeMillis() + ".jpg");
					if (savePath.exists()) {
						savePath.delete();
					}
					try {

						if (!savePath.exists()) {
							savePath.createNewFile();
						}
						fout = new FileOutputStream(savePath);
						// PNG ignores the quality argument, so the file holds the full image.
						b.compress(Bitmap.CompressFormat.PNG, 10, fout);
						fout.close();
						saveLayout.setDrawingCacheEnabled(false);
					} catch (Exception e) {
						e.printStackTrace();
						closeQuietly(fout);
						Toast.makeText(getApplicationContext(), "Save Failed",
								Toast.LENGTH_LONG).show();
						break;
					}
					// The scan broadcast asks the system media scanner to index the new file so
					// gallery apps can list it.
					Intent mediaScanIntent = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri contentUri = Uri.fromFile(savePath);
					mediaScanIntent.setData(contentUri);
					sendBroadcast(mediaScanIntent);
					Toast.makeText(getApplicationContext(), "Save Successfully",
							Toast.LENGTH_LONG).show();
				} catch (OutOfMemoryError error) {
					// An OutOfMemoryError from the capture or compression ends the save with a
					// toast instead of crashing the app.
					Toast.makeText(getApplicationContext(), "Out Of Memory", Toast.LENGTH_SHORT)
					.show();
					break;
				}
			} else {
				Toast.makeText(getApplicationContext(), "Select Image", Toast.LENGTH_SHORT)
				.show();
			}
			break;

		case R.id.gallary_fm:
			brightnessLayout.setVisibility(View.GONE);
			gridGallery.setVisibility(View.GONE);
			// The pick result comes back in onActivityResult with request code 1.
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			startActivityForResult(intent, 1);
			break;

		case R.id.imgesShare1_fm:
			brightnessLayout.setVisibility(View.GONE);
			gridGallery.setVisibility(View.GONE);
			hideStickerControls();
			if (bitmap != null) {
				brightnessLayout.setVisibility(View.GONE);
				gridGallery.setVisibility(View.GONE);

				saveLayout.setDrawingCacheEnabled(true);

				Bitmap b = saveLayout.getDrawingCache();
				OutputStream fout = null;

				String path = Environment.getExternalStorageDirectory()
						.toString();
				File file = new File(path + "/" + ShareData.appName);
				file.mkdirs();
				// Share always writes the same name and deletes the previous file first, so only
				// the latest shared image is kept.
				File savePath = new File(file, "Cake.jpg");
				if (savePath.exists()) {
					savePath.delete();
				}
				try {

					if (!savePath.exists()) {
						savePath.createNewFile();
					}
					fout = new FileOutputStream(savePath);
					b.compress(Bitmap.CompressFormat.PNG, 10, fout);
					fout.close();
					saveLayout.setDrawingCacheEnabled(false);
				} catch (Exception e) {
					e.printStackTrace();
					closeQuietly(fout);
					Toast.makeText(getApplicationContext(), "Share Failed", Toast.LENGTH_SHORT)
					.show();
					break;
				}
				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				// Receiving apps read the picture through the app's file provider.
				Uri contentUri = FileProvider.getUriForFile(this,
						getPackageName() + ".provider", savePath);
				share.setType("image/*");
				share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				// The extra text joins the app name and store URL from ShareData.
				share.putExtra(Intent.EXTRA_TEXT, ShareData.appName
						+ " Create By : " + ShareData.appStoreUrl);
				share.putExtra(Intent.EXTRA_STREAM, contentUri);
				Intent chooser = Intent.createChooser(share, "Share Image using");
				startActivity(chooser);
			} else {
				Toast.makeText(getApplicationContext(), "Select Image", Toast.LENGTH_SHORT)
				.show();
			}
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results other than RESULT_OK, such as a cancelled pick, are ignored.
		if (resultCode == RESULT_OK) {

			if (requestCode == 1) {

				InputStream inputStream = null;
				FileOutputStream fileOutputStream = null;
				try {
					// The picked content is copied to tempFile first so BitmapFactory.decodeFile
					// can read it from a path.
					inputStream = getContentResolver()
							.openInputStream(data.getData());
					fileOutputStream = new FileOutputStream(
							tempFile);
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();
					gridGallery.setVisibility(View.GONE);
					bitmap = BitmapFactory.decodeFile(tempFile.getPath());
					// Old contents of changesLayout are removed so only one photo view is shown.
					changesLayout.removeAllViews();
					photoView = new EditableImageView(this, bitmap);
					changesLayout.addView(photoView);

				} catch (Exception e) {
					// Either stream may be open or null depending on where the failure happened,
					// and closeQuietly handles both cases.
					closeQuietly(inputStream);
					closeQuietly(fileOutputStream);
					Toast.makeText(getApplicationContext(), "Image Not Loaded...",
							Toast.LENGTH_SHORT).show();
				}

			} else if (requestCode == 3) {
				// Request code 3 returns a path extra. Without it nothing changes; with it the
				// photo view is rebuilt from the bitmap already held.
				String imagePath = data.getStringExtra("Image-path");
				if (imagePath == null) {
					return;
				} else {
					gridGallery.setVisibility(View.GONE);
					changesLayout.removeAllViews();
					photoView = new EditableImageView(this, bitmap);
					changesLayout.addView(photoView);
				}

			} else if (requestCode == 1888) {
				if (requestCode == 1888 && resultCode == RESULT_OK) {
					// Request code 1888 delivers a Bitmap under the "data" extra, and that bitmap
					// becomes the picture being edited.
					Bundle extras = data.getExtras();
					bitmap = (Bitmap) extras.get("data");
					gridGallery.setVisibility(View.GONE);
					changesLayout.removeAllViews();
					photoView = new EditableImageView(this, bitmap);
					changesLayout.addView(photoView);
				}
			}
		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read, so a
	 * 2500-byte stream goes out as 1024, 1024 and 452. Neither stream is closed here.
	 */
	private static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		while (true) {
			int bytesRead = input.read(buffer);
			if (bytesRead == -1) {
				return;
			}
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Closes a stream that a failed copy or write left open; a failure to close is ignored.
	 */
	private static void closeQuietly(Closeable stream) {
		try {
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Renders the text at 100 px in the chosen font and color into a bitmap sized to fit, then
	 * wraps it in a new sticker. Width is the measured width rounded, the baseline is the negated
	 * ascent rounded, and height adds the descent plus 50 px. For example, a width of 312.4 gives
	 * 312, an ascent of -92.8 gives baseline 93, and a descent of 24.4 gives height 167. Empty
	 * text gives width 0, so createBitmap throws and the catch silently drops the sticker, as it
	 * also does for a font index out of range.
	 */
	public static void createTextSticker(jphoto_PictureEditActivity_fm activity, String text, int selectedFont) {
		try {
    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[selectedFont]);
    Paint paint = new Paint();
    paint.setTextSize(100);
    paint.setTypeface(typeface);
    paint.setTextAlign( Paint.Align.LEFT);
    paint.setColor(activity.selectedColor);

    int width = (int) (paint.measureText(text) + 0.5f);
    float baseline = (int) (-paint.ascent() + 0.5f);
    int height = (int) (baseline + paint.descent() + 50.0f);
    Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(image);

    canvas.drawText(text, 0.0f, baseline, paint);
    BitmapDrawable bitmapDrawable = new BitmapDrawable(  activity.getResources(), image);
    // The sticker container is made visible before the first sticker is added.
    if (activity.sortLayout.getVisibility() == View.GONE) {
        activity.sortLayout.setVisibility(View.VISIBLE);
    }
    
    final ClipArtView clipArtView = new ClipArtView(activity);
    // The drawable is set on ClipArtView's static clipArtImage field right after the new view is
    // built and before it is added.
    ClipArtView.clipArtImage.setImageDrawable(bitmapDrawable);
    
    activity.sortLayout.addView(clipArtView);
    clipArtView.setId(activity.nextStickerId++);
    
    clipArtView.setOnClickListener(new StickerTouchListener(activity));
   
		}
		catch (Exception ex) {
			}
	}

	/**
	 * Sets five controls of every ClipArtView child of sortLayout to INVISIBLE, which keeps their
	 * space in the layout; other children are skipped.
	 */
	public final void hideStickerControls() {
		for (int i = 0; i < sortLayout.getChildCount(); i++) {
			if (sortLayout.getChildAt(i) instanceof ClipArtView) {
				ClipArtView clipArtView = (ClipArtView) sortLayout.getChildAt(i);
				clipArtView.deleteButton.setVisibility(View.INVISIBLE);
				clipArtView.rotateButton.setVisibility(View.INVISIBLE);
				clipArtView.scaleButton.setVisibility(View.INVISIBLE);
				clipArtView.image.setVisibility(View.INVISIBLE);
				clipArtView.setButton.setVisibility(View.INVISIBLE);
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {

		// Any receiver registered for ACTION_CLOSE is notified before this editor finishes.
		Intent closeIntent = new Intent("ACTION_CLOSE");
		sendBroadcast(closeIntent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// The interstitial is destroyed only if it was created.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

}
