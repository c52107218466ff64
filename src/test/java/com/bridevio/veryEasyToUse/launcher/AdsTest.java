/*
 * Robolectric tests of HomeActivity's ads against the local backend: consent, banner fallback, ad
 * ids, interstitial pacing and the banner lifecycle. Each test starts the activity in full mode
 * and then changes backend data, preferences or static flags. It then checks the banner slot, the
 * latest dialog or the stored interstitial time.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.midaVio.ads.consent.ConsentInformation;
import com.midaVio.ads.consent.ConsentStatus;
import com.midaVio.ads.mediation.admob.AdMobAdapter;
import com.midaVio.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

public class AdsTest extends AppTest {
    private HomeActivity activity;

    /**
     * The banner is the strip's second child, so a strip with fewer than two children reports
     * null.
     */
    private Object banner() {
        LinearLayout strip = activity.findViewById(R.id.persianortegaboteroleadculturally);
        return strip.getChildCount() > 1 ? strip.getChildAt(1) : null;
    }

    /**
     * A value of 0 means no interstitial time has been stored yet.
     */
    private long lastInterstitial() {
        return prefs.getLong(app.getString(R.string.BerlinAreSaysKramer), 0);
    }

    @Test
    public void unknownConsentInTheConsentAreaAsksAndKeepsTheChoice() {
        // The default Locale is JVM-wide, so it is saved here and restored in finally to leave
        // other tests unaffected.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            activity = startFull();
            click(dialog("Ads"), AlertDialog.BUTTON_NEGATIVE);
            assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.e(app).b());
            AdView banner = (AdView) banner();
            // The negative choice must reach the ad request as npa "1" in the AdMobAdapter extras.
            assertEquals("1", banner.request.networkExtras.get(AdMobAdapter.class).getString("npa"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aConsentFailureStillLoadsTheAds() {
        // The value "not-a-publisher" under this key is meant to make the consent step fail before
        // the activity starts.
        prefs.edit().putString(app.getString(R.string.NoninterferenceSelfownershipPromisedFormerGoodness), "not-a-publisher").apply();
        activity = startFull();
        assertTrue(banner() instanceof AdView);
    }

    @Test
    public void bannerFallsBackFromAdMobToFacebookAndThenToNone() throws Exception {
        // An empty AdMob banner id makes the strip fall back to the Facebook banner.
        backend.data.getJSONObject("ads").put("banner", "");
        activity = startFull();
        assertTrue(banner() instanceof com.facebook.ads.AdView);

        AdConfig.jsonParse(app, null);
        backend.data.getJSONObject("ads").put("facebookBanner", "");
        // Resetting the flag and then waiting for 0 confirms that onRestart ran a new parse of the
        // ad ids.
        ProgressState.parsePending = 1;
        activity.onRestart();
        waitFor(() -> ProgressState.parsePending == 0);
        assertEquals("", AdConfig.getFacebookBannerId());
        // With both banner ids empty, the strip holds no banner after applyAdState.
        activity.applyAdState(3);
        assertEquals(null, banner());
    }

    @Test
    public void adIdsComeFromTheBackend() {
        activity = startFull();
        assertEquals("pub-3940256099942544", AdConfig.getPublisherId());
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfig.getInterstitialId());
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdConfig.getBannerId());
        assertTrue(AdConfig.getFacebookInterstitialId().startsWith("IMG_16_9"));
    }

    @Test
    public void interstitialIsShownOnceInTwoHoursWithoutTouchingTheFirstLaunchTime() {
        activity = startFull();
        long firstLaunch = activity.getFirstLaunchTime();
        assertFalse(activity.isAdCooldownOver());
        activity.refreshAds(true);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // Showing the interstitial stores its own time and leaves the first launch time as it was.
        assertTrue(lastInterstitial() > 0);
        assertEquals(firstLaunch, activity.getFirstLaunchTime());

        shown.dismiss();
        // The last interstitial is moved 600000 ms, ten minutes, into the past; the next refresh
        // must still show nothing new.
        prefs.edit().putLong(app.getString(R.string.BerlinAreSaysKramer), System.currentTimeMillis() - 600000).apply();
        activity.refreshAds(true);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void adMobInterstitialFailureFallsBackToFacebookAndOnlyWhileVisible() throws Exception {
        backend.data.getJSONObject("ads").put("interstitial", "");
        activity = startFull();
        Dialog before = ShadowDialog.getLatestDialog();
        // While not visible, refreshAds shows no dialog and stores no time.
        activity.visible = false;
        activity.refreshAds(true);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(0, lastInterstitial());

        activity.visible = true;
        activity.refreshAds(true);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(lastInterstitial() > 0);
    }

    @Test
    public void cooldownCountsSecondsSinceTheFirstLaunch() {
        activity = startFull();
        // 5000 ms before now counts as 5 seconds, and a first launch 300000 ms back, five minutes,
        // must be past the cooldown.
        assertEquals(5, activity.elapsedSeconds(System.currentTimeMillis() - 5000));
        prefs.edit().putLong(app.getString(R.string.MedievalSurvivalOverDiogenesReinach), System.currentTimeMillis() - 300000).apply();
        assertTrue(activity.isAdCooldownOver());
    }

    @Test
    public void bannersFollowTheLifecycleAndAClickIsNoted() {
        activity = startFull();
        AdView banner = (AdView) banner();
        activity.onPause();
        assertTrue(banner.paused);
        activity.onResume();
        assertFalse(banner.paused);

        // adClicked is static and outlives other tests, so it is cleared before the click.
        HomeActivity.adClicked = false;
        banner.performClick();
        assertTrue(HomeActivity.adClicked);
    }
}
