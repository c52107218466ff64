// Stand-in (outside code) for the Audience Network's ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
