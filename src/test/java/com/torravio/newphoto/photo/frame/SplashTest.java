/*
 * Checks the Splash screen's buttons and its ads. The ad classes keep static supplies that
 * NativeAd.serve and InterstitialAd.serve fill. Each loadAd posts its answer to the main looper,
 * taking one served ad or reporting NO_FILL. The tests serve before open() so that the loads begun
 * during setup find their ads.
 */
package com.torravio.newphoto.photo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ShareData;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Splash open() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive clicks each get the
     * intent their own button started.
     */
    private Intent click(Splash splash, int id) {
        splash.findViewById(id).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void eachButtonStartsItsIntent() {
        Splash splash = open();
        // Start and album are explicit intents, so they are checked by the class name of their
        // component.
        assertEquals(jphoto_Activity_Categary_dm.class.getName(), click(splash, R.id.btstart_fm).getComponent().getClassName());
        assertEquals(jphoto_Grid_Activity_fm.class.getName(), click(splash, R.id.btnalbm_gm).getComponent().getClassName());

        Intent share = click(splash, R.id.btshare_fm);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(ShareData.appStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(ShareData.appName, share.getStringExtra(Intent.EXTRA_SUBJECT));

        // Rate views the same store URL that share sends as text.
        Intent rate = click(splash, R.id.btnrate_fm);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(ShareData.appStoreUrl, rate.getDataString());
    }

    @Test
    public void servedNativeAdFillsTheContainer() {
        NativeAd.serve("Diya Shop", "Lamps for the festival", "2 friends like this", "Buy");
        LinearLayout container = open().findViewById(R.id.native_ad_container);
        assertEquals("Diya Shop", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Lamps for the festival", ((TextView) container.findViewById(R.id.native_ad_body)).getText().toString());
        TextView callToAction = container.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Buy", callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());

        // An empty call to action makes hasCallToAction() false. The button must then be INVISIBLE
        // rather than GONE, which keeps its place in the layout.
        NativeAd.serve("Sweets", "Fresh every day", "", "");
        container = open().findViewById(R.id.native_ad_container);
        assertEquals(View.INVISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void startShowsTheInterstitialAndLoadsTheNextOne() {
        // Two interstitials are served: one for the load during setup and one for the reload after
        // showing it.
        InterstitialAd.serve(2);
        Splash splash = open();
        assertTrue(Splash.getInterstitialAd(splash).isAdLoaded());

        click(splash, R.id.btstart_fm);
        // show() clears the loaded flag and at once reports displayed and dismissed, so right
        // after the click nothing is loaded.
        assertFalse(Splash.getInterstitialAd(splash).isAdLoaded());
        // Running the main looper delivers the posted reload, which takes the second served ad.
        ShadowLooper.idleMainLooper();
        assertTrue(Splash.getInterstitialAd(splash).isAdLoaded());
    }

    @Test
    public void withNothingServedTheScreenOpensWithoutAds() {
        Splash splash = open();
        // With nothing served, each load ends in NO_FILL, so the container gets no children and
        // the buttons still show.
        assertEquals(0, ((LinearLayout) splash.findViewById(R.id.native_ad_container)).getChildCount());
        assertFalse(Splash.getInterstitialAd(splash).isAdLoaded());
        assertTrue(splash.findViewById(R.id.btstart_fm).isShown());
    }
}
