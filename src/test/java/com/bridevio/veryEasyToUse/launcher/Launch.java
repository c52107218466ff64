package com.bridevio.veryEasyToUse.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in, and HomeActivity launched as the launcher does. */
public class Launch {
    public static BackendServer backend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return BackendServer.start(Uri.parse(app.getString(R.string.ObserverArtificialLinksDisagreementCentury)).getPort());
    }

    /** A launcher intent; the full mode's carries the launch timestamp. */
    public static Intent intent(boolean fullMode) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, HomeActivity.class);
        return fullMode ? intent.putExtra(app.getString(R.string.DevelopmentArticleJeffersonGrotiusBois), System.currentTimeMillis()) : intent;
    }

    /** Starts HomeActivity with storage granted and waits until its tabs are up. */
    public static ActivityController<HomeActivity> start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        waitFor(() -> controller.get().pagerAdapter != null && ProgressState.progressinggg == 0);
        return controller;
    }

    /** Runs the main looper until the condition holds; background threads go on meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
