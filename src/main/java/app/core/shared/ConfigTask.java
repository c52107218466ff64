package app.core.shared;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.bridevio.veryEasyToUse.launcher.AppApplication;

import org.json.JSONObject;

/** Fetches the startup config from the backend and stores it; the result, the config or null on failure, goes to an activity that is not finishing. */
public class ConfigTask extends AsyncTask<Void, Void, JSONObject> {
    public static final String CONFIG_KEY = "config";

    private final Context context;
    private final Context starter;
    private final ResultCallback callback;

    public ConfigTask(Context context, ResultCallback callback) {
        this.context = context.getApplicationContext();
        this.starter = context;
        this.callback = callback;
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        try {
            String config = Backend.text(context, "config");
            JSONObject object = new JSONObject(config);
            d.t.b.a(context).edit().putString(CONFIG_KEY, config).apply();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject config) {
        if (config != null) {
            ((AppApplication) context).loadSettings();
        }
        if (!(starter instanceof Activity) || !((Activity) starter).isFinishing()) {
            callback.onResult(config);
        }
    }
}
