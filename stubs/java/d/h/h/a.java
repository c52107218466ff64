// Stand-in (outside code) for the support library's activity compat.
package d.h.h;

import android.app.Activity;

public class a {
    public static void l(Activity activity, String[] permissions, int requestCode) {
        // Calls the API 23 method with no compat version check.
        activity.requestPermissions(permissions, requestCode);
    }
}
