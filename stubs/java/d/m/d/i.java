// Stand-in (outside code) for the support library's fragment factory.
package d.m.d;

import androidx.fragment.app.Fragment;

public class i {
    /** Instantiates the named fragment class through its public no-argument constructor. */
    public Fragment a(ClassLoader classLoader, String className) throws ReflectiveOperationException {
        // Reflection errors escape unwrapped; the library wraps them.
        return (Fragment) classLoader.loadClass(className).getConstructor().newInstance();
    }
}
