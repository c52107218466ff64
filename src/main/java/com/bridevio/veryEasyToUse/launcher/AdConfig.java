package com.bridevio.veryEasyToUse.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.shared.Backend;

import org.json.JSONObject;

/** The ad ids from the backend, and the download that it may name. */
public class AdConfig {
    private static String publisherId = "";
    private static String interstitialId = "";
    private static String bannerId = "";
    private static String facebookBannerId = "";
    private static String facebookInterstitialId = "";

    /** The download object that the backend named last, or null. */
    public static JSONObject download;

    /** Normalises a query: trimmed, runs of white space made one space, its first letter upper-case. */
    public static String normalizeQuery(String query) {
        String normalised = query == null ? "" : query.trim().replaceAll("\\s+", " ");
        if (normalised.isEmpty()) {
            return normalised;
        }
        return normalised.substring(0, 1).toUpperCase() + normalised.substring(1);
    }

    /** Reads the ad ids from the backend; a download object that it names goes to the download screen of the activity, unless that is finishing. */
    public static void jsonParse(Context context, Activity activity) throws Exception {
        Context application = context.getApplicationContext();
        new Thread(() -> {
            try {
                JSONObject ids = new JSONObject(Backend.text(application, "ads"));
                publisherId = ids.optString("publisher");
                bannerId = ids.optString("banner");
                interstitialId = ids.optString("interstitial");
                facebookBannerId = ids.optString("facebookBanner");
                facebookInterstitialId = ids.optString("facebookInterstitial");
                download = ids.optJSONObject("download");
                ProgressState.parsePending = 0;

                if (download != null && activity instanceof HomeActivity) {
                    HomeActivity home = (HomeActivity) activity;
                    // the download screen replaces the home screen once the start-up has set that up
                    while (home.pagerAdapter == null && !home.isFinishing()) {
                        Thread.sleep(100);
                    }
                    JSONObject offer = download;
                    if (home.isFinishing()) {
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> home.setupDownloadScreen(offer));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static String getPublisherId() {
        return publisherId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getFacebookBannerId() {
        return facebookBannerId;
    }

    public static String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }
}
