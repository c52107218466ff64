// Stand-in (outside code) for the support library's context compat.
package d.h.i;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Direct framework calls, without compat version checks.
 */
public class a {
    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
