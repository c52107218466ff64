package app.core.shared;

import android.content.Context;

import com.bridevio.veryEasyToUse.launcher.R;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Calls the app's backend at the base address. */
public class Backend {
    private static final OkHttpClient client = new OkHttpClient();

    /** The response of the address below the base: a GET, or a POST of the name-value pairs when there are some. */
    public static Response call(Context context, String path, String... form) throws IOException {
        Request.Builder request = new Request.Builder().url(StringResolver.get(context, R.string.ObserverArtificialLinksDisagreementCentury) + path);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(AppConstants.prefix + form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        Response response = client.newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + path);
        }
        return response;
    }

    public static String text(Context context, String path, String... form) throws IOException {
        try (Response response = call(context, path, form)) {
            return response.body().string();
        }
    }
}
