package app.core.shared;

import android.content.Context;

/** The settings of this run of the app: the mode it started in and what the backend's config stored. */
public class AppSettings {
    private static AppSettings instance;

    private final Context application;
    public boolean noAds;
    public boolean blocked;
    public int bannerNetwork;
    public int interstitialNetwork;
    public long sessionTimeout;

    private AppSettings(Context application) {
        this.application = application;
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }
}
