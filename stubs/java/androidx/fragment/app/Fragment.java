// Stand-in (outside code) for the support library's fragment: the framework's Fragment under this name.
package androidx.fragment.app;

/**
 * This is the framework Fragment under another name, unlike the AndroidX Fragment, which is a
 * separate class with its own manager.
 */
public class Fragment extends android.app.Fragment {
}
