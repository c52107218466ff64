package app.core.shared;

import android.content.Context;

/** The ad network of each slot: 1 AdMob, 3 Facebook, 0 none. */
public class AdManager {
    /** The order in which a failed network falls back; the last one falls back to none. */
    private static final int[] FALLBACK = {1, 3};
    private static final AdManager instance = new AdManager();

    private int banner;
    private int interstitial;

    public static AdManager getInstance() {
        return instance;
    }

    public void load(Context context) {
        AppSettings settings = AppSettings.getInstance(context);
        banner = settings.bannerNetwork;
        interstitial = settings.interstitialNetwork;
    }

    public int bannerType() {
        return banner;
    }

    public int interstitialType() {
        return interstitial;
    }

    public int nextBannerType(int failed) {
        return next(failed);
    }

    public int nextInterstitialType(int failed) {
        return next(failed);
    }

    private static int next(int failed) {
        for (int i = 0; i < FALLBACK.length - 1; i++) {
            if (FALLBACK[i] == failed) {
                return FALLBACK[i + 1];
            }
        }
        return 0;
    }
}
