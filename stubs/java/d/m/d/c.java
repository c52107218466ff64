// Stand-in (outside code) for the support library's dialog fragment: shows the dialog of onCreateDialog while added.
package d.m.d;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class c extends Fragment {
    private boolean cancelable = true;
    private Dialog dialog;

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(m manager, String tag) {
        // Commits allowing state loss, where the library's show commits normally and can throw
        // after state is saved.
        manager.i().e(this, tag).i();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = onCreateDialog(null);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(d -> {
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            });
            dialog.show();
        }
    }
}
