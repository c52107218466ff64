// Stand-in (outside code) for the Audience Network's start; its ads fail until it is initialized.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static Context initialized;

    public static void initialize(Context context) {
        // Takes effect at once, unlike the SDK's asynchronous start.
        initialized = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return initialized != null;
    }
}
