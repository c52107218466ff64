// Stand-in (outside code) for a string escape utility: hands on to commons-lang3.
package f.b.a.a;

import org.apache.commons.lang3.StringEscapeUtils;

public class b {
    /** Unescapes Java escapes. */
    public static String b(String text) {
        return StringEscapeUtils.unescapeJava(text);
    }
}
