package app.core.shared;

import android.app.Dialog;
import android.os.Bundle;

import com.bridevio.veryEasyToUse.launcher.R;

/** Shows the message of its arguments. */
public class InfoDialogFragment extends d.m.d.c {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new d.b.k.b.a(getActivity())
                .setMessage(getArguments().getString(StringResolver.get(getActivity(), R.string.FormGroupsRoyceOntologically)))
                .setPositiveButton(StringResolver.get(getActivity(), R.string.CriticalOverlapJurisdictionsImmanuel), null)
                .create();
    }
}
