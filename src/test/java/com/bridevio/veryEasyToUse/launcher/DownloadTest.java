/*
 * Robolectric tests of HomeActivity's download screen: the offer from the backend, a
 * DownloadService run and its outcome, the install permission flow, and opening the installed app.
 * Services are started by hand from the recorded start intent. Progress is awaited through the
 * activity's downloadState field.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class DownloadTest extends AppTest {
    private HomeActivity activity;

    /**
     * Turns on the offer in the backend data before starting, then waits until the download button
     * exists.
     */
    private HomeActivity offered() throws Exception {
        backend.data.put("offerDownload", true);
        activity = startFull();
        waitFor(() -> activity.findViewById(R.id.contrasteddefinitionalarticlesrole) != null);
        return activity;
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    private void download() {
        button(R.id.contrasteddefinitionalarticlesrole).performClick();
        // Robolectric records started services without running them, so the recorded intent is fed
        // to a service built here.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        waitFor(() -> activity.downloadState == DownloadService.DONE);
    }

    @Test
    public void downloadScreenShowsTheOfferedApp() throws Exception {
        // by the launcher path: the reduced launch relaunches itself, and only the new instance gets the screen
        backend.data.put("offerDownload", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This is a launch without the timestamp extra; the instance it relaunches is taken from
        // the recorded starts.
        HomeActivity reduced = Robolectric.buildActivity(HomeActivity.class, intent(false)).setup().get();
        activity = start(nextStarted());
        waitFor(() -> activity.findViewById(R.id.contrasteddefinitionalarticlesrole) != null);
        assertNull(reduced.findViewById(R.id.contrasteddefinitionalarticlesrole));
        assertEquals("Very Easy Radio", ((TextView) activity.findViewById(R.id.oftenmiltonjudgmentssciencepickert)).getText().toString());
        assertEquals("Radio stations of the world,\nin one tap.", ((TextView) activity.findViewById(R.id.wrongperhapsrationallegalinterfereoverarching)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.owednativepropertycanadasdocuments)).getText().toString().startsWith("1. Download\n2."));
        // Before any download, only the download button is enabled; install and open stay off.
        assertTrue(button(R.id.contrasteddefinitionalarticlesrole).isEnabled());
        assertFalse(button(R.id.calledfollowupsunnahirigaray).isEnabled());
        assertFalse(button(R.id.featureimprudentrationallegalfactorycovenant).isEnabled());

        button(R.id.holderkaramchandentitlement).performClick();
        // The remaining button opens the system security settings.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void installedAppShowsOnlyTheOpenButton() throws Exception {
        // When the backend marks the app as installed, the settings button and the progress bar
        // are hidden. The download button then opens the apps page and finishes the activity.
        backend.data.getJSONObject("download").put("installed", true);
        offered();
        assertEquals(View.GONE, button(R.id.holderkaramchandentitlement).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.confucianismforfeitableeconomist).getVisibility());
        button(R.id.contrasteddefinitionalarticlesrole).performClick();
        assertEquals("http://localhost:8642/apps", nextStarted().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadFetchesTheApkAndAnApkAlreadyThereStartsAsDone() throws Exception {
        offered();
        download();
        ProgressBar bar = activity.findViewById(R.id.confucianismforfeitableeconomist);
        // A complete run fills the bar to its max, enables install and disables download.
        assertEquals(bar.getMax(), bar.getProgress());
        assertTrue(button(R.id.calledfollowupsunnahirigaray).isEnabled());
        assertFalse(button(R.id.contrasteddefinitionalarticlesrole).isEnabled());
        File apk = new File(AppApplication.apkPath(app));
        // The stored file must be as long as target/apk/other.apk.
        assertEquals(new File("target/apk/other.apk").length(), apk.length());

        activity = startFull();
        // A fresh screen over the same download data finds the file already on disk and enables
        // install at once.
        activity.setupDownloadScreen(backend.data.getJSONObject("download"));
        assertTrue(button(R.id.calledfollowupsunnahirigaray).isEnabled());
    }

    @Test
    public void failedDownloadEnablesDownloadAgain() throws Exception {
        offered();
        // With the server stopped, Backend.call fails and the service takes its failure branch.
        backend.stop();
        button(R.id.contrasteddefinitionalarticlesrole).performClick();
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> activity.downloadState == DownloadService.FAILED);
        assertTrue(button(R.id.contrasteddefinitionalarticlesrole).isEnabled());
        // That branch deletes the partial file and never renames it, so nothing is left at the
        // target path.
        assertFalse(new File(AppApplication.apkPath(app)).exists());
    }

    @Test
    public void installAsksForThePermissionThenInstallsAndOpensTheApp() throws Exception {
        offered();
        download();
        button(R.id.calledfollowupsunnahirigaray).performClick();
        // The first install click asks for the unknown-sources permission and expects a result.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());

        // Allowing installs and delivering an OK result lets the activity go on to the install
        // intent.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        activity.onActivityResult(242, Activity.RESULT_OK, null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The install intent's data must open through the content resolver and yield every byte of
        // the stored APK.
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals(Files.size(new File(AppApplication.apkPath(app)).toPath()), in.readAllBytes().length);
        }

        // Registers a launchable main activity for the offered package, then announces its
        // installation with PACKAGE_ADDED.
        ComponentName main = new ComponentName("com.bridevio.veryEasyRadio", "com.bridevio.veryEasyRadio.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.bridevio.veryEasyRadio")));
        // The broadcast must switch open on and install off.
        waitFor(() -> button(R.id.featureimprudentrationallegalfactorycovenant).isEnabled());
        assertFalse(button(R.id.calledfollowupsunnahirigaray).isEnabled());

        button(R.id.featureimprudentrationallegalfactorycovenant).performClick();
        // Open starts that main activity and finishes the screen.
        assertEquals(main, nextStarted().getComponent());
        assertTrue(activity.isFinishing());
    }
}
