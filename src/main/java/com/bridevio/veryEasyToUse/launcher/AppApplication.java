package com.bridevio.veryEasyToUse.launcher;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;

import app.core.shared.AppConstants;
import app.core.shared.AppSettings;
import app.core.shared.ConfigTask;

import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONObject;

import java.io.File;

public class AppApplication extends Application {
    private static final int[] THEMES = {R.style.AppTheme};

    private static AppApplication instance;
    public static String wrapperValue;
    public static boolean playbackActive;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    /** Applies the app's theme. */
    public static void prepareActivity(Activity activity) {
        activity.setTheme(themeFor(AppConstants.appKey));
    }

    public static int themeFor(int appKey) {
        return THEMES[appKey];
    }

    public static String keyFor(int appKey) {
        return instance.getResources().getStringArray(R.array.sdkKeys)[appKey];
    }

    /** The colours of the theme's attributes; an attribute that the theme lacks gets its default colour resource. */
    public static int[] resolveColors(Context context, int[] attrs, int[] defaultColors) {
        int[] colors = new int[attrs.length];
        TypedValue value = new TypedValue();
        for (int i = 0; i < attrs.length; i++) {
            if (!context.getTheme().resolveAttribute(attrs[i], value, true)) {
                colors[i] = context.getColor(defaultColors[i]);
            } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                colors[i] = value.data;
            } else {
                colors[i] = context.getColorStateList(value.resourceId).getDefaultColor();
            }
        }
        return colors;
    }

    public static int secondsSince(long millis) {
        return (int) ((System.currentTimeMillis() - millis) / 1000);
    }

    /** Restarts HomeActivity with the extras; the new launch takes the mode that its extras give. */
    public static void relaunch(Activity activity, Bundle extras) {
        AppSettings.getInstance(activity).noAds = false;
        AppConstants.noAds = false;

        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        // the old process ends, so that the finished instance's end does not clear the new one's player views
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Reads the settings that the last startup config stored. */
    public void loadSettings() {
        AppSettings settings = AppSettings.getInstance(this);
        JSONObject config;
        try {
            config = new JSONObject(d.t.b.a(this).getString(ConfigTask.CONFIG_KEY, "{}"));
        } catch (Exception e) {
            config = new JSONObject();
        }
        settings.blocked = config.optBoolean("blocked", false);
        settings.bannerNetwork = config.optInt("banner", 1);
        settings.interstitialNetwork = config.optInt("interstitial", 1);
        settings.sessionTimeout = config.optLong("session", 30 * 60) * 1000;
        ConfigFlags.rate = config.optInt("rate", 1);
    }

    public void startSession() {
        SessionTracker.start(AppSettings.getInstance(this).sessionTimeout);
    }

    public void initAdsSdk() {
        AudienceNetworkAds.initialize(this);
    }

    /** The remote notice is not asked for in the reduced mode. */
    public static boolean isRemoteCheckSkipped(Context context) {
        return AppSettings.getInstance(context).noAds;
    }

    public static void onPermissionsResult(Context context) {
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            initDownload(context);
        }
    }

    public static String apkPath(Context context) {
        return new File(context.getExternalFilesDir(null), "download.apk").getAbsolutePath();
    }

    public static void initDownload(Context context) {
        new File(apkPath(context)).getParentFile().mkdirs();
    }

    /** The address that the installer reads the downloaded file from. */
    public static Uri fileUri(Context context, File file) {
        return ApkProvider.uriFor(context, file);
    }

    public static void setPlaybackActive(Context context, boolean active) {
        playbackActive = active;
    }
}
