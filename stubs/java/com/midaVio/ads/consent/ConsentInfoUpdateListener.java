// Stand-in (outside code) for the consent SDK's update listener: a(status) when the status is known, b(reason) on failure.
package com.midaVio.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void b(String errorDescription);
}
