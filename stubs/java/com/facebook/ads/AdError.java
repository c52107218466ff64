// Stand-in (outside code) for the Audience Network's error.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public static final AdError NOT_INITIALIZED = new AdError(2002, "Audience Network is not initialized");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** NOT_INITIALIZED before initialize, NO_FILL without a placement id, else null. */
    static AdError check(String placementId) {
        // Fails from local checks only; the real SDK reports NO_FILL from its network reply.
        if (!AudienceNetworkAds.isInitialized()) return NOT_INITIALIZED;
        return placementId == null || placementId.isEmpty() ? NO_FILL : null;
    }
}
