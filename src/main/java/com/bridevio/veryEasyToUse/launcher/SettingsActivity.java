/*
 * Builds a preference screen from R.xml.settings after the shared activity setup.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The preferences that a user may change. */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, so what it applies is in effect while the
        // activity is created.
        AppApplication.prepareActivity(this);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
