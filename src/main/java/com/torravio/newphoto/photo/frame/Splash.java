/*
 * Start screen that loads one interstitial ad and one native ad, then hands its four image buttons
 * to separate click listener classes that each receive this activity. The fields are private, so
 * those listener and ad callback classes reach them through the static accessors and
 * showInterstitialAd, which all take the activity as their first argument. The ads are created in
 * onCreate and destroyed in onDestroy.
 */
package com.torravio.newphoto.photo.frame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import unnamed.SplashShareClickListener;
import unnamed.SplashRateClickListener;
import unnamed.SplashAlbumClickListener;
import unnamed.SplashStartClickListener;
import unnamed.SplashInterstitialAdListener;
import unnamed.SplashNativeAdListener;

public class Splash extends Activity {

	private NativeAd nativeAd;
	private InterstitialAd interstitialAd;
	private ImageView shareButton, startButton, albumButton, rateButton;

	private LinearLayout topLayout;
	private LinearLayout bottomLayout;

	// Accessors used by the ad and click listener classes
	public static LinearLayout setTopLayout(Splash activity, LinearLayout layout) {
		// Stores the layout on the given activity and returns that same layout, so a caller can
		// assign it and keep using it in one expression.
		activity.topLayout = layout;
		return layout;
	}

	public static LinearLayout setBottomLayout(Splash activity, LinearLayout layout) {
		activity.bottomLayout = layout;
		return layout;
	}

	public static InterstitialAd getInterstitialAd(Splash activity) {
		return activity.interstitialAd;
	}

	public static NativeAd getNativeAd(Splash activity) {
		return activity.nativeAd;
	}

	public static LinearLayout getTopLayout(Splash activity) {
		return activity.topLayout;
	}

	public static LinearLayout getBottomLayout(Splash activity) {
		return activity.bottomLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// The placement ID comes from a string resource, and the listener gets this activity so
		// its callbacks can reach the fields here.
		interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
		interstitialAd.setAdListener(new SplashInterstitialAdListener(this));
		// loadAd returns before the ad arrives, and the listener is told later whether it loaded
		// or failed.
		interstitialAd.loadAd();

		nativeAd = new NativeAd(Splash.this, getResources().getString(R.string.native_fb));
		nativeAd.setAdListener(new SplashNativeAdListener(this));
		nativeAd.loadAd();

		shareButton = (ImageView) findViewById(R.id.btshare_fm);
		startButton = (ImageView) findViewById(R.id.btstart_fm);
		albumButton = (ImageView) findViewById(R.id.btnalbm_gm);
		rateButton = (ImageView) findViewById(R.id.btnrate_fm);

		// Each button gets its own listener built around this activity. If an ID were missing from
		// the splash layout, findViewById would return null and this call would fail.
		shareButton.setOnClickListener(new SplashShareClickListener(this));
		rateButton.setOnClickListener(new SplashRateClickListener(this));

		albumButton.setOnClickListener(new SplashAlbumClickListener(this));
		startButton.setOnClickListener(new SplashStartClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Both ads are released with the activity.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows the interstitial only if it exists and has finished loading; otherwise the call does
	 * nothing and nothing is retried.
	 */
	public static void showInterstitialAd(Splash activity) {
		if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
			activity.interstitialAd.show();
		}
	}
}
