/*
 * Writes launch markers into the SharedPreferences from d.t.b.a when an activity starts.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.app.Activity;
import android.content.SharedPreferences;

import app.core.shared.StringResolver;

public class LaunchInitializer {
    /** Records the first launch; a launch without the timestamp extra asks onResume to relaunch with one. */
    public static void recordLaunch(Activity activity) {
        SharedPreferences prefs = d.t.b.a(activity);
        String firstLaunch = StringResolver.get(activity, R.string.MedievalSurvivalOverDiogenesReinach);
        // Only the first call stores a time; later launches leave it unchanged.
        if (!prefs.contains(firstLaunch)) {
            prefs.edit().putLong(firstLaunch, System.currentTimeMillis()).apply();
        }

        // getLongExtra falls back to 0, so a missing extra and an explicit 0 both set the boolean
        // flag.
        if (activity.getIntent().getLongExtra(StringResolver.get(activity, R.string.DevelopmentArticleJeffersonGrotiusBois), 0L) == 0L) {
            prefs.edit().putBoolean(StringResolver.get(activity, R.string.ThanDiscussionBaruchBois), true).apply();
        }
    }
}
