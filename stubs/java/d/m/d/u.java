// Stand-in (outside code) for the support library's fragment transaction.
package d.m.d;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class u {
    private final FragmentTransaction transaction;

    u(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds a fragment that has no view of its own in the layout. */
    public u e(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    /** Commits. */
    public int i() {
        // Allows state loss, unlike the library's plain commit.
        return transaction.commitAllowingStateLoss();
    }
}
