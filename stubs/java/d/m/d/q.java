// Stand-in (outside code) for the support library's fragment pager adapter.
package d.m.d;

import androidx.fragment.app.Fragment;

public abstract class q {
    public final m manager;

    public q(m manager) {
        this.manager = manager;
    }

    /** The number of pages. */
    public abstract int c();

    /** The page's title. */
    public CharSequence e(int position) {
        return null;
    }

    /** The page's fragment. */
    public abstract Fragment p(int position);
}
