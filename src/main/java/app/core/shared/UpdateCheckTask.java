package app.core.shared;

import android.content.Context;
import android.os.AsyncTask;

import com.bridevio.veryEasyToUse.launcher.AppApplication;
import com.bridevio.veryEasyToUse.launcher.R;

import org.json.JSONObject;

/** Asks the backend for the newest version; a newer one than the app's is kept in the update-badge preferences. */
public class UpdateCheckTask extends AsyncTask<Void, Void, Boolean> {
    public static final String URL_KEY = "update_url";

    public interface Listener {
        void onStarted();

        void onUpdateAvailable();

        void onFailed();
    }

    private final Listener listener;

    public UpdateCheckTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStarted();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Context context = AppApplication.getAppContext();
        try {
            JSONObject latest = new JSONObject(Backend.text(context, "version"));
            int version = latest.getInt(StringResolver.get(context, R.string.StandardExpressivismCombatReligion));
            if (version <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                return false;
            }
            d.t.b.a(context).edit()
                    .putBoolean(StringResolver.get(context, R.string.AccordinglyCustodyKierkegaardUponVoegelin), true)
                    .putInt(StringResolver.get(context, R.string.WalzerPlanMaistreRegardlessConfucianism), version)
                    .putString(URL_KEY, latest.getString(StringResolver.get(context, R.string.SpencerParticularismRatesAuthorWorking)))
                    .apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean newer) {
        if (newer) {
            listener.onUpdateAvailable();
        } else {
            listener.onFailed();
        }
    }
}
