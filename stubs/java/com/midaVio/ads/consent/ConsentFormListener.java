// Stand-in (outside code) for the consent SDK's form listener: a closed with a choice, b error, c loaded, d opened.
package com.midaVio.ads.consent;

public abstract class ConsentFormListener {
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void b(String errorDescription) {
    }

    public void c() {
    }

    public void d() {
    }
}
