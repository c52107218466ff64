/*
 * Base class of the Robolectric tests. Before each test it resets static app state and starts a
 * backend server on the port of the app's configured address, and it stops the server afterwards.
 * Its static helpers build launcher intents, start HomeActivity, and pump the main looper until
 * conditions or dialogs appear.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/** The backend stand-in around each test, HomeActivity launched as the launcher does, and a fresh process's state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final SharedPreferences prefs = d.t.b.a(app);

    @Before
    public void startBackend() throws Exception {
        // Static fields carry over from one test to the next, so they are put back to their
        // starting values here.
        ProgressState.parsePending = 1;
        PlaybackHolder.player = null;
        PlaybackHolder.maximized = false;
        PlaybackHolder.queue.clear();
        AdConfig.download = null;
        backend = backend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    public static BackendServer backend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the port of the app's backend address is used, so the server listens where the app
        // connects.
        return BackendServer.start(Uri.parse(app.getString(R.string.ObserverArtificialLinksDisagreementCentury)).getPort());
    }

    /** A launcher intent; the full mode's carries the launch timestamp. */
    public static Intent intent(boolean fullMode) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, HomeActivity.class);
        // Without the extra, getLongExtra reads 0 and LaunchInitializer treats the launch as one
        // without a timestamp.
        return fullMode ? intent.putExtra(app.getString(R.string.DevelopmentArticleJeffersonGrotiusBois), System.currentTimeMillis()) : intent;
    }

    /** Starts HomeActivity with storage granted and waits until its tabs and ad ids are there. */
    public static HomeActivity start(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Tabs and ad ids arrive after setup returns, so the helper waits for both.
        waitFor(() -> activity.pagerAdapter != null && ProgressState.parsePending == 0);
        return activity;
    }

    public static HomeActivity startFull() {
        return start(intent(true));
    }

    /** Runs the main looper until the condition holds; background threads go on meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s with an AssertionError instead of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs callbacks already posted to the main looper, and the short sleep lets
            // background threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the final step posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for an alert dialog with the title, or with the message when it has no title. */
    public static AlertDialog dialog(String text) {
        // String.valueOf turns a missing title or message into "null", so this check never throws
        // on null.
        waitFor(() -> dialog() != null && dialog().isShowing()
                && (text.equals(String.valueOf(shadowOf(dialog()).getTitle())) || text.equals(String.valueOf(shadowOf(dialog()).getMessage()))));
        return dialog();
    }

    public static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling after the click lets the listener's posted work finish before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        // Pops the next recorded activity start, or null when none is queued.
        return shadowOf(app).getNextStartedActivity();
    }
}
