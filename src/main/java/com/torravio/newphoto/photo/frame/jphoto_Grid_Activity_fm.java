/*
 * Grid of saved pictures. It builds a 90-dp-high banner ad, attaches a grid adapter and a click
 * listener that both receive this activity, and adds every entry of the app's folder on external
 * storage to imagePaths through the adapter's activity reference. A placeholder image is shown
 * when no paths were collected.
 */
package com.torravio.newphoto.photo.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ShareData;
import unnamed.GridItemClickListener;
import unnamed.BannerAdListener;
import unnamed.GridImageAdapter;

public class jphoto_Grid_Activity_fm extends Activity {

	/**
	 * Absolute paths of the files found in the folder, in the order listFiles returns them, which
	 * is not guaranteed to be sorted.
	 */
	public ArrayList<String> imagePaths = new ArrayList<String>();
	private GridImageAdapter adapter;
	private Bundle animationBundle;
	private AdView bannerAdView;
	private ImageView noImageView;

	public int selectedPosition;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview_fm);

		bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAdView);
		bannerAdView.setAdListener(new BannerAdListener(this));
		bannerAdView.loadAd();

		GridView gridView = (GridView) findViewById(R.id.Gridviews_fm);

		noImageView = (ImageView) findViewById(R.id.No_ImgSave_fm);

		animationBundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation3, R.anim.animation4).toBundle();
		adapter = new GridImageAdapter(this, this);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new GridItemClickListener(this));

		String path = Environment.getExternalStorageDirectory().toString();
		// Creates the folder named after ShareData.appName if it is absent. The boolean result is
		// not checked, and an existing folder is left as it is.
		new File(path + "/" + ShareData.appName).mkdirs();
		String parentDirectory = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/" + ShareData.appName;
		File file = new File(parentDirectory);
		File[] listFiles = file.listFiles();
		// listFiles() returns null when the folder cannot be read
		if (listFiles != null) {
			// Every entry is added with no filter on type, so subfolders or non-image files in the
			// folder also become grid items.
			for (File childFile : listFiles) {
				adapter.activity.imagePaths.add(childFile.getAbsolutePath());
			}
		}

		// The placeholder shows only when no paths were collected, which also covers a folder that
		// could not be read.
		if (!imagePaths.isEmpty()) {
			noImageView.setVisibility(View.GONE);
		} else {
			noImageView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		Intent closeIntent = new Intent("ACTION_CLOSE");
		sendBroadcast(closeIntent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// The banner is released with the activity.
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}

}
