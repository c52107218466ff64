// Stand-in (outside code) for the support library's view compat.
package d.h.q;

import android.content.res.ColorStateList;
import android.view.View;

public class t {
    public static void n0(View view, ColorStateList tint) {
        // Framework call only, with no pre-API-21 fallback.
        view.setBackgroundTintList(tint);
    }
}
