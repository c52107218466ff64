/*
 * A static hook that reaches HomeActivity only and does nothing for any other activity.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.app.Activity;

public class InterstitialAdActivity {
    /** The fallback when the AdMob interstitial fails: the Facebook one. */
    public static void loadInterstitial(Activity activity) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showFacebookInterstitial();
        }
    }
}
