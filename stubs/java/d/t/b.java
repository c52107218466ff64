// Stand-in (outside code) for the support library's preference manager.
package d.t;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class b {
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
