// Stand-in (outside code) for the consent SDK's form: a plain two-choice dialog whose choice is kept.
package com.midaVio.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final Builder builder;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /** Loads the form. */
    public void m() {
        // Ready at once, with no form page fetched into a web view as the real form does.
        loaded = true;
        builder.listener.c();
    }

    /** Shows the loaded form. */
    public void n() {
        if (!loaded) {
            builder.listener.b("Consent form is not ready to be displayed.");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Ads")
                .setMessage("May we use your data to show ads that fit you? Privacy policy: " + builder.privacyUrl)
                .setCancelable(false);
        if (builder.personalized) {
            dialog.setPositiveButton("Yes", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("No, show general ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        builder.listener.d();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.e(builder.context).setConsentStatus(status);
        // Always reports false for an ad-free preference, as this form offers no ad-free choice.
        builder.listener.a(status, false);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener = new ConsentFormListener() {
        };
        private boolean personalized, nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder j() {
            personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder i() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm g() {
            return new ConsentForm(this);
        }
    }
}
