package app.core.shared;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.bridevio.veryEasyToUse.launcher.R;

/** Shows the app's name and version. */
public class AboutDialog {
    public AboutDialog(Activity activity) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }

        new d.b.k.b.a(activity)
                .setTitle(StringResolver.get(activity, R.string.about))
                .setMessage(activity.getString(R.string.about_text, StringResolver.get(activity, R.string.app_name), version))
                .setPositiveButton(StringResolver.get(activity, R.string.CriticalOverlapJurisdictionsImmanuel), null)
                .show();
    }
}
