// Stand-in (outside code) for a string utility class: hands on to commons-lang3.
package f.b.a.a;

import org.apache.commons.lang3.StringUtils;

public class c {
    public static boolean c(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean d(CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }
}
