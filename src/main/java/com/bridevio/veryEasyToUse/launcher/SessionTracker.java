/*
 * Keeps the last activity time in static fields and the session count in preferences. Each refresh
 * either extends the current session or starts a new one.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.content.SharedPreferences;

/** Counts the app's sessions: a session ends when the app was not used for the timeout that the config stored. */
public class SessionTracker {
    public static final String COUNT_KEY = "session_count";

    private static long lastActive;
    private static long timeout;

    public static void start(long timeoutMs) {
        timeout = timeoutMs;
        lastActive = System.currentTimeMillis();
        SharedPreferences prefs = d.t.b.a(AppApplication.getAppContext());
        prefs.edit().putInt(COUNT_KEY, prefs.getInt(COUNT_KEY, 0) + 1).apply();
    }

    public static void refresh() {
        // With a 1800000 ms timeout, a refresh 31 minutes after the last one counts a new session,
        // while one after 10 minutes only moves lastActive. A lastActive of 0 means start never
        // ran in this process.
        if (lastActive == 0 || System.currentTimeMillis() - lastActive > timeout) {
            start(timeout);
        } else {
            lastActive = System.currentTimeMillis();
        }
    }
}
