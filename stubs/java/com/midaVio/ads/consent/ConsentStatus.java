// Stand-in (outside code) for the consent SDK's status.
package com.midaVio.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
