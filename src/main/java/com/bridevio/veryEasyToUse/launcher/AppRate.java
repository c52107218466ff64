/*
 * Shows a rating prompt with three choices: open the store address, dismiss until the next init
 * call, or refuse. Rating and refusing both write NEVER_KEY, and init checks that key before
 * anything else.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.core.shared.StringResolver;

/** Asks for a rating in the store until the user rates or says never. */
public class AppRate {
    public static final String NEVER_KEY = "rate_never";

    private final Activity activity;
    private final SharedPreferences prefs;

    public AppRate(Activity activity) {
        this.activity = activity;
        this.prefs = d.t.b.a(activity);
    }

    public void init() {
        // A finishing activity's window can no longer host a dialog, so the prompt is skipped then
        // too.
        if (prefs.getBoolean(NEVER_KEY, false) || activity.isFinishing()) {
            return;
        }

        new d.b.k.b.a(activity)
                .setTitle(StringResolver.get(activity, R.string.app_name))
                .setMessage(StringResolver.get(activity, R.string.rate_message))
                .setPositiveButton(StringResolver.get(activity, R.string.rate_now), (dialog, which) -> rate())
                .setNeutralButton(StringResolver.get(activity, R.string.rate_later), null)
                .setNegativeButton(StringResolver.get(activity, R.string.HamannPassiveSelfdetermination), (dialog, which) -> prefs.edit().putBoolean(NEVER_KEY, true).apply())
                .show();
    }

    private void rate() {
        // The flag is stored before startActivity, so the prompt stays off even if opening the
        // address throws.
        prefs.edit().putBoolean(NEVER_KEY, true).apply();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringResolver.get(activity, R.string.rate_address))));
    }
}
