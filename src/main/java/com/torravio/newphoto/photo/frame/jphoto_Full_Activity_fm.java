/*
 * Full-screen viewer for the bitmap held in ShareData.sharedBitmap, with a share button handled by
 * a listener that receives this activity. Pressing back broadcasts a close action before
 * finishing.
 */
package com.torravio.newphoto.photo.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

import unnamed.ShareData;
import unnamed.ShareClickListener;

public class jphoto_Full_Activity_fm extends Activity {

	private ImageView imageView, shareButton;
	private Bundle animationBundle;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullview_fm);

		imageView = (ImageView) findViewById(R.id.imgefull_fm);
		shareButton = (ImageView) findViewById(R.id.imgesShare1_fm);

		// The bitmap is read from a static field filled elsewhere. When it is null the view stays
		// empty and a short toast is shown.
		if (ShareData.sharedBitmap != null) {
			imageView.setImageBitmap(ShareData.sharedBitmap);
		} else {
			Toast.makeText(getApplicationContext(), "Image Not Loaded...",
					Toast.LENGTH_SHORT).show();
		}

		animationBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3, R.anim.animation4).toBundle();
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {

		// Any receiver registered for the ACTION_CLOSE action string gets this broadcast before
		// the activity finishes.
		Intent closeIntent = new Intent("ACTION_CLOSE");
		sendBroadcast(closeIntent);
		finish();
	}
}
