// Stand-in (outside code) for the support library's compat activity, on the framework's Activity.
package d.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class c extends Activity {
    private d.m.d.m fragmentManager;

    /** Makes the toolbar the action bar. */
    public void E(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The fragment manager. */
    public d.m.d.m m() {
        if (fragmentManager == null) {
            // Wraps the framework fragment manager, not the support library's own.
            fragmentManager = new d.m.d.m(getFragmentManager());
        }
        return fragmentManager;
    }

    /** Resume-fragments hook; the framework's fragment manager has resumed the fragments already. */
    public void r() {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        r();
    }
}
