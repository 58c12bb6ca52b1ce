/*
 * Loads the settings screen from the settings XML resource and attaches
 * SettingsPreferenceClickListener to the preference stored under another_app_key. The other
 * preferences here are read elsewhere through the default shared preferences, for example start
 * tab, no-sleep, full-screen and cache clearing.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.lorvavo.stick.webtoondaba.R;

public class SettingsFragment extends PreferenceFragment {
    Preference.OnPreferenceClickListener preferenceClickListener = new SettingsPreferenceClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        PreferenceScreen anotherAppButton = (PreferenceScreen) findPreference(getString(R.string.another_app_key));
        anotherAppButton.setOnPreferenceClickListener(preferenceClickListener);
    }

}
