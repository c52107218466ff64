package app.core.shared;

import android.content.Context;
import android.os.AsyncTask;

/** Posts the feedback (its kind, its text) to the backend; the result is the backend's answer. */
public class DataLoadTask extends AsyncTask<String, Void, String> {
    private final Context context;
    private final ResultCallback callback;

    public DataLoadTask(Context context, ResultCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return Backend.text(context, params[2] + "feedback", "t", params[0], "m", params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String answer) {
        if (answer == null) {
            callback.onError();
        } else {
            callback.onResult(answer);
        }
    }
}
