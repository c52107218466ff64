// Stand-in (outside code) for a third-party SDK that the app starts with its key; it keeps the key and the activity.
package f.c.a;

import android.app.Activity;

public class a {
    private static String appKey;
    private static Activity activity;

    public static void g(String key) {
        appKey = key;
    }

    public static void b(Activity started) {
        if (appKey == null) {
            throw new IllegalStateException("started without a key");
        }
        activity = started;
    }
}
