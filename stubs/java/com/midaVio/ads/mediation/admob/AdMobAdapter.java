// Stand-in (outside code) for the AdMob mediation adapter: the key under which a request carries its network extras.
package com.midaVio.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
