/*
 * Handles each start intent on the IntentService worker thread. It fetches the "apk" URL of
 * AdConfig.download through Backend.call and streams the body into a ".part" file beside the
 * target. That file is renamed into place only after the whole body is written, and every stage is
 * broadcast as a state code with a percentage.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.app.IntentService;
import android.content.Intent;

import app.core.shared.Backend;
import app.core.shared.StringResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/** Downloads the APK that the download object names to AppApplication.apkPath, broadcasting how it goes. */
public class DownloadService extends IntentService {
    /**
     * Distinct state codes; receivers compare the broadcast state against these constants.
     */
    public static final int STARTED = 7366, PROGRESS = 7344, DONE = 7361, FAILED = 7333;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        File target = new File(AppApplication.apkPath(this));
        File part = new File(target.getPath() + ".part");
        AppApplication.initDownload(this);
        broadcast(STARTED, 0);

        try (Response response = Backend.call(this, AdConfig.download.getString("apk"));
             InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(part)) {
            // contentLength is -1 when no length is sent, and then no PROGRESS goes out. With
            // total 2000000 and 500000 bytes written, the percentage is 500000 * 100 / 2000000 =
            // 25, computed in long before the cast.
            long total = response.body().contentLength(), done = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    broadcast(PROGRESS, (int) (done * 100 / total));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file is removed and the target path is left untouched.
            part.delete();
            broadcast(FAILED, 0);
            return;
        }
        // The rename runs only after try-with-resources has closed the output stream, so the
        // target never holds a half-written body.
        broadcast(part.renameTo(target) ? DONE : FAILED, 100);
    }

    private void broadcast(int state, int progress) {
        Intent intent = new Intent(StringResolver.get(this, R.string.PreventedCasesPufendorfAustinUtilitarianism));
        intent.putExtra(StringResolver.get(this, R.string.RationalismShariatiRadbruchXenophonNational), state);
        intent.putExtra(StringResolver.get(this, R.string.EdwardNormsSinceCamusPowers), progress);
        d.q.a.a.b(this).d(intent);
    }
}
