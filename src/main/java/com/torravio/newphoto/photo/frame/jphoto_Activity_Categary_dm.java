/*
 * Screen that asks for storage and camera access on entry, loads a native ad and an interstitial
 * ad, and wires one button to a start listener. Permission handling runs in two steps: onCreate
 * requests all three permissions when write access is missing, and onRequestPermissionsResult
 * checks the first result and shows one of two dialogs whose buttons are handled by separate
 * listener classes. Ad objects and layouts are exposed to those classes through static accessors
 * that take the activity, and both ads are destroyed with it.
 */
package com.torravio.newphoto.photo.frame;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import unnamed.CategoryStartClickListener;
import unnamed.CategoryInterstitialAdListener;
import unnamed.ActivityNativeAdListener;
import unnamed.PermissionRequestClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.PermissionSettingsListener;

public class jphoto_Activity_Categary_dm extends AppCompatActivity {

	private NativeAd nativeAd;
	private InterstitialAd interstitialAd;
	private Button actionButton;
	/**
	 * These are requested together in this order, and index 0 (write access) is the only result
	 * that onRequestPermissionsResult checks.
	 */
	public static String[] permissions = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA};

	private static String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	public Activity activity = this;

	private LinearLayout topLayout;
	private LinearLayout bottomLayout;

	// Accessors used by the ad and click listener classes
	public static LinearLayout setTopLayout(jphoto_Activity_Categary_dm activity, LinearLayout layout) {
		activity.topLayout = layout;
		return layout;
	}

	public static LinearLayout setBottomLayout(jphoto_Activity_Categary_dm activity, LinearLayout layout) {
		activity.bottomLayout = layout;
		return layout;
	}

	public static InterstitialAd getInterstitialAd(jphoto_Activity_Categary_dm activity) {
		return activity.interstitialAd;
	}

	public static NativeAd getNativeAd(jphoto_Activity_Categary_dm activity) {
		return activity.nativeAd;
	}

	public static LinearLayout getTopLayout(jphoto_Activity_Categary_dm activity) {
		return activity.topLayout;
	}

	public static LinearLayout getBottomLayout(jphoto_Activity_Categary_dm activity) {
		return activity.bottomLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_categary_fm);

		// Only write access decides whether to ask. When it is already granted, read and camera
		// access are not requested here even if they are missing.
		if (ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {
			// The result handler does not compare the request code, so every permission result
			// reaching this activity goes through the same logic.
			ActivityCompat.requestPermissions(this, permissions, 102);
		}

		nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
		nativeAd.setAdListener(new ActivityNativeAdListener(this));
		nativeAd.loadAd();

		interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
		interstitialAd.setAdListener(new CategoryInterstitialAdListener(this));
		interstitialAd.loadAd();

		actionButton = (Button) findViewById(R.id.fm);
		actionButton.setOnClickListener(new CategoryStartClickListener(this));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result array means the request was cancelled or interrupted, so no dialog is
		// shown.
		if (grantResults.length <= 0) {
			return;
		}

		// Only the first entry, which matches WRITE_EXTERNAL_STORAGE in the requested array, is
		// checked; a granted result shows nothing.
		if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			// Rationale is true when the user denied without choosing not to be asked again, so
			// this dialog offers to request again. When it is false the system prompt would not
			// appear, so the other branch points to the app settings instead.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.permission_denied));
				builder.setMessage(getString(R.string.permission_storage_save));
				builder.setPositiveButton(getString(R.string.yes), new PermissionRequestClickListener(this));
				builder.setNegativeButton(getString(R.string.no), new DialogDismissClickListener(this));
				builder.show();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.permission_denied));
				builder.setMessage(getString(R.string.permission_storage_save_settings));
				builder.setPositiveButton(getString(R.string.goToSettings), new PermissionSettingsListener(this));
				// A null listener lets Cancel simply close the dialog.
				builder.setNegativeButton(getString(R.string.cancel), null);
				builder.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Both ads are released with the activity.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

	public static void showInterstitialAd(jphoto_Activity_Categary_dm activity) {
		if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}

}
