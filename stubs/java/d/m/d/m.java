// Stand-in (outside code) for the support library's fragment manager, on the framework's FragmentManager.
package d.m.d;

import android.app.FragmentManager;

public class m {
    public final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public u i() {
        return new u(manager.beginTransaction());
    }
}
