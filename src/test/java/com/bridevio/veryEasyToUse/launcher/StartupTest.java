/*
 * Robolectric tests of HomeActivity's start-up against the backend, preferences and helpers that
 * come from AppTest. They cover the storage permission prompt and the launch without a timestamp,
 * which runs reduced and then relaunches into full mode. They also cover the config, notice, share
 * and rate dialogs, which depend on stored counters and times, plus the ad strip, the settings
 * screen and the landscape layout. Each test sets preferences or changes backend.data before it
 * starts the activity, because start-up reads them then; most keys are string resources read
 * through s.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.midaVio.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowProcess;

public class StartupTest extends AppTest {
    private String s(int id) {
        return app.getString(id);
    }

    @Test
    public void fullModeShowsToolbarTabsAndAdStripWithThePlayerHidden() {
        HomeActivity activity = startFull();

        TabLayout tabs = activity.findViewById(R.id.meanswherestopsex);
        // Tab 0 must read "Search" and tab 1 "Queue", the two pages the playback tests work with.
        assertEquals("Search", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Queue", ((TextView) tabs.getChildAt(1)).getText().toString());
        // This id must start GONE, because nothing plays yet.
        assertEquals(View.GONE, activity.findViewById(R.id.commitmentsschmittincreasingspring).getVisibility());
        LinearLayout ads = activity.findViewById(R.id.persianortegaboteroleadculturally);
        // When the config is not blocked, child 1 of the ad strip must be the com.midaVio AdView;
        // compare blockedConfigTakesTheFacebookOnlyAdPath.
        assertTrue(ads.getChildAt(1) instanceof com.midaVio.android.gms.ads.AdView);
    }

    @Test
    public void storagePermissionIsAskedForAgainUntilGrantedAndExitFinishes() {
        // The permission is not granted here, so setup leads to the storage prompt.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent(true)).setup().get();
        AlertDialog ask = dialog(s(R.string.MarsiliusHegelianStopping));
        click(ask, AlertDialog.BUTTON_POSITIVE);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // A denial must show a new prompt object, not the old one again.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog again = dialog(s(R.string.MarsiliusHegelianStopping));
        assertNotSame(ask, again);

        // The grant is put on the shadow before the callback, so any permission check made during
        // it agrees with the result. Full start-up then sets pagerAdapter.
        shadowOf(app).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> activity.pagerAdapter != null);

        shadowOf(app).denyPermissions(asked);
        // This is a new activity with the permission denied, and declining its prompt must finish
        // it.
        HomeActivity refused = Robolectric.buildActivity(HomeActivity.class, intent(true)).setup().get();
        click(dialog(s(R.string.MarsiliusHegelianStopping)), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void launchWithoutTimestampRunsReducedThenRelaunchesIntoFullMode() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // intent(false) is the launch without a timestamp. Only create runs here, so the reduced
        // state can be inspected before start.
        ActivityController<HomeActivity> reduced = Robolectric.buildActivity(HomeActivity.class, intent(false)).create();
        RoboMenu menu = new RoboMenu();
        reduced.get().onCreateOptionsMenu(menu);
        // The reduced instance adds no menu items, whereas the full one below adds six.
        assertEquals(0, menu.size());
        assertTrue(prefs.getLong(s(R.string.MedievalSurvivalOverDiogenesReinach), 0) > 0);

        // Resuming the reduced instance finishes it, kills the process and starts a relaunch whose
        // extra under this key carries a positive time.
        reduced.start().resume();
        assertTrue(reduced.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        Intent relaunch = nextStarted();
        assertTrue(relaunch.getLongExtra(s(R.string.DevelopmentArticleJeffersonGrotiusBois), 0) > 0);

        // The relaunch intent goes to a new activity, as if the process had started again.
        HomeActivity full = start(relaunch);
        menu = new RoboMenu();
        full.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());
        assertFalse(full.isFinishing());

        // only the new instance took the start-up: each command acts once
        PlaybackHolder.send(full, 12, null);
        // The three extras are 3, 77 and "Birdsong". The asserts below expect exactly one queued
        // item with that title and repeat mode 1 from command 12.
        d.q.a.a.b(full).d(new Intent(s(R.string.ApproachesEntitiesOutcomes)).putExtra(s(R.string.RationalismShariatiRadbruchXenophonNational), 3)
                .putExtra(s(R.string.EdwardNormsSinceCamusPowers), 77).putExtra(s(R.string.ExactlyPhilippaTroller), "Birdsong"));
        waitFor(() -> true);
        assertEquals(1, PlaybackHolder.player.getRepeatMode());
        assertEquals(1, PlaybackHolder.queue.size());
        assertEquals("Birdsong", PlaybackHolder.queue.get(0).title);
    }

    @Test
    public void failedStartupConfigShowsTheErrorDialogWhoseButtonFinishes() {
        // Stopping the backend first makes the start-up config request fail.
        backend.stop();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent(true)).setup().get();
        // The error dialog's button finishes the activity, and pagerAdapter stays null because
        // full start-up never ran.
        click(dialog(s(R.string.ExamplePontesVersusDefinitional)), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.pagerAdapter);
    }

    @Test
    public void blockedConfigTakesTheFacebookOnlyAdPath() throws Exception {
        // Setting blocked in the config before start must lead to the com.facebook AdView and set
        // audienceReady. The start still counts a session and stores a time under the resource
        // key.
        backend.data.getJSONObject("config").put("blocked", true);
        HomeActivity activity = startFull();
        assertTrue(activity.audienceReady);
        LinearLayout ads = activity.findViewById(R.id.persianortegaboteroleadculturally);
        assertTrue(ads.getChildAt(1) instanceof AdView);
        assertTrue(prefs.getInt(SessionTracker.COUNT_KEY, 0) > 0);
        assertTrue(prefs.getLong(s(R.string.BerlinAreSaysKramer), 0) > 0);
    }

    @Test
    public void remoteNoticeIsShownThenCachedAndOtherAnswersSetTheNextCheck() throws Exception {
        // The time under this key is put two days in the past, so a notice check is due on this
        // start.
        prefs.edit().putBoolean(s(R.string.RightleaningNagelLocalNorm), true)
                .putLong(s(R.string.SacredBeforeThinkers), System.currentTimeMillis() - 2 * 86400000L).apply();
        // The backend looks notices up by package and language, the "p" and "l" parameters.
        // Copying the German notice under "/en" makes the app's request for "/en" find it.
        backend.data.getJSONObject("notices").put(app.getPackageName() + "/en", backend.data.getJSONObject("notices").getJSONObject(app.getPackageName() + "/de"));
        HomeActivity first = startFull();
        click(dialog("Neue Version"), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());

        // The notices are emptied, yet the second start must still show the notice, taken from
        // what the first start cached.
        backend.data.put("notices", new org.json.JSONObject());
        HomeActivity second = startFull();
        click(dialog("Neue Version"), AlertDialog.BUTTON_POSITIVE);
        // Positive opens the backend's apps address and finishes.
        assertEquals("http://localhost:8642/apps", nextStarted().getDataString());
        assertTrue(second.isFinishing());

        // With this key removed and the check time set to zero, the empty notices give the default
        // answer. That answer must set the next check time later than now.
        prefs.edit().remove(s(R.string.JamiahCallingCrusadersThey)).putLong(s(R.string.SacredBeforeThinkers), 0).apply();
        startFull();
        waitFor(() -> prefs.getLong(s(R.string.SacredBeforeThinkers), 0) > System.currentTimeMillis());
    }

    @Test
    public void sharePromptComesEveryFifthLaunchUnlessDeclinedAndEveryTenthRegardless() {
        // Stored as 4, so this start counts as the fifth, and the share prompt appears; Neutral
        // declines it and stores true under the key.
        prefs.edit().putInt(s(R.string.GoodHuangPreviousMasonTeachers), 4).apply();
        startFull();
        click(dialog(s(R.string.SentenceCommandJustifyTake)), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(prefs.getBoolean(s(R.string.DiogenesPainShakespeare), false));

        prefs.edit().putInt(s(R.string.GoodHuangPreviousMasonTeachers), 4).apply();
        startFull();
        // After the decline, the fifth start must not show the share prompt. The check passes if
        // the latest dialog has another title or is closed.
        assertFalse(s(R.string.SentenceCommandJustifyTake).equals(String.valueOf(shadowOf(dialog()).getTitle())) && dialog().isShowing());

        // At 9 the tenth start shows the prompt despite the decline, and Positive opens a chooser.
        prefs.edit().putInt(s(R.string.GoodHuangPreviousMasonTeachers), 9).apply();
        startFull();
        click(dialog(s(R.string.SentenceCommandJustifyTake)), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
    }

    @Test
    public void ratePromptFromTheThirdLaunchOpensTheStore() {
        // The rate counter lives in its own preferences file, "HomeActivity", under "counter"; at
        // 2 this start is the third.
        app.getSharedPreferences("HomeActivity", 0).edit().putInt("counter", 2).apply();
        startFull();
        click(dialog(s(R.string.rate_message)), AlertDialog.BUTTON_POSITIVE);
        assertEquals(s(R.string.rate_address), nextStarted().getDataString());
        assertTrue(prefs.getBoolean(AppRate.NEVER_KEY, false));
    }

    @Test
    public void settingsItemOpensTheSettingsThatTheCodeReads() {
        HomeActivity activity = startFull();
        // The menu item starts SettingsActivity, whose checkbox must write the same key that
        // declining the share prompt sets.
        shadowOf(activity).clickMenuItem(R.id.policeremaingrim);
        Intent settings = nextStarted();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        ((CheckBoxPreference) screen.findPreference(s(R.string.DiogenesPainShakespeare))).setChecked(true);
        assertTrue(prefs.getBoolean(s(R.string.DiogenesPainShakespeare), false));
    }

    @Test
    public void landscapeGoesFullscreenAndHidesTheHeaderOfTheMaximizedPlayer() {
        HomeActivity activity = startFull();
        // Only the maximized player hides its header in landscape, so it is switched on first.
        HomeActivity.switchPlayerView(true);

        RuntimeEnvironment.setQualifiers("+land");
        // Changing the qualifiers does not notify the activity, so onConfigurationChanged is
        // called with the new configuration.
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, HomeActivity.playerLayout.getVisibility());

        RuntimeEnvironment.setQualifiers("+port");
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, HomeActivity.playerLayout.getVisibility());
    }
}
