/*
 * Handles clicks on the settings entry keyed by another_app_key by opening a market search for
 * apps from the publisher named in the app_publisher string. Clicks on other keys do nothing.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.lorvavo.stick.webtoondaba.R;

class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    SettingsPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getKey().equals(fragment.getString(R.string.another_app_key))) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Market Intent Query방법. 검색결과에 매칭되는 앱들의 리스트를 보여줌
            intent.setData(Uri.parse("market://search?q=pub:" + fragment.getString(R.string.app_publisher)));
            fragment.startActivity(intent);
        }
        // Returns false for every key, reporting the click as not handled, so the preference's
        // default click handling still runs.
        return false;
    }
}
