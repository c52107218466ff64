// Stand-in (outside code) for the consent SDK: it keeps the status in preferences; the consent area is the EEA,
// told by the default locale's country (an unknown country counts as inside).
package com.midaVio.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ConsentInformation {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH");

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation e(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /** The status kept. */
    public ConsentStatus b() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    /** Whether the user is in the consent area, or where is unknown. */
    public boolean h() {
        // Uses the device locale alone, not the server lookup the real SDK makes.
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() || EEA.contains(country);
    }

    /** Brings the status up to date for the publisher ids. */
    public void m(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Fetches nothing; it checks the pub- prefix, then reports the kept status at once.
        for (String id : publisherIds) {
            if (id == null || !id.startsWith("pub-")) {
                listener.b("Invalid publisher id: " + id);
                return;
            }
        }
        listener.a(b());
    }
}
