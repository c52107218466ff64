package app.core.shared;

import android.content.Context;

public class StringResolver {
    /** Reads the string resource. */
    public static String get(Context context, int id) {
        return context.getString(id);
    }
}
