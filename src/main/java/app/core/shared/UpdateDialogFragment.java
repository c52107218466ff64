package app.core.shared;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.bridevio.veryEasyToUse.launcher.R;

/** Shows the newer version that the update check kept; its Update button marks that version read and leads to its address. */
public class UpdateDialogFragment extends d.m.d.c {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedPreferences prefs = d.t.b.a(getActivity());
        int version = prefs.getInt(StringResolver.get(getActivity(), R.string.WalzerPlanMaistreRegardlessConfucianism), 0);
        String url = prefs.getString(UpdateCheckTask.URL_KEY, StringResolver.get(getActivity(), R.string.ProductPropertiesAristotle));

        return new d.b.k.b.a(getActivity())
                .setTitle(StringResolver.get(getActivity(), R.string.check_update))
                .setMessage(getString(R.string.update_available, version))
                .setPositiveButton(StringResolver.get(getActivity(), R.string.update_open), (dialog, which) -> {
                    prefs.edit().putBoolean(StringResolver.get(getActivity(), R.string.OwedNormRedirectsThen) + version, true).apply();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                })
                .setNegativeButton(StringResolver.get(getActivity(), R.string.CriticalOverlapJurisdictionsImmanuel), null)
                .create();
    }
}
