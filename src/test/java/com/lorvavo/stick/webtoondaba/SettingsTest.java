/*
 * Tests the settings screen. The screen is reached through the intent the main menu starts, and
 * values changed on its preference objects are checked by their effect on later starts. The second
 * test checks that the other-apps entry opens a store search.
 */
package com.lorvavo.stick.webtoondaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.WindowManager;

import com.lorvavo.stick.webtoondaba.activity.SettingsActivity;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class SettingsTest extends AppTest {
    @Test
    public void settingsFromTheMenuChangeStartTabBrowserAndScreen() {
        shadowOf(start()).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, nextStarted()).setup().get();
        // SettingsActivity places its fragment in android.R.id.content, so it is found there.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(6, fragment.getPreferenceScreen().getPreferenceCount());

        ((ListPreference) fragment.findPreference(app().getString(R.string.start_tab_key))).setValue("1");
        ((MultiSelectListPreference) fragment.findPreference(app().getString(R.string.system_browser_key)))
                .setValues(Collections.singleton("1"));
        ((CheckBoxPreference) fragment.findPreference(app().getString(R.string.no_sleep_mode_key))).setChecked(true);

        // Preference setters persist their value, so the next start treats community "1" as
        // outside and starts on tab 1.
        tapRow(start(), R.id.community_listview, 0);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        assertEquals(1, pager(start()).getCurrentItem());
        tapRow(start(), R.id.webtoon_listview, 0);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get();
        // No-sleep, turned on above, sets keep-screen-on in the browser window; webtoon rows still
        // open in the app because only "1" is in the set.
        assertTrue((web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void anotherAppSearchesTheStoreForThePublisher() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        PreferenceScreen anotherApp = (PreferenceScreen) fragment.findPreference(app().getString(R.string.another_app_key));
        // Runs the preference's click as if it were tapped in the screen.
        anotherApp.performClick(fragment.getPreferenceScreen());
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:" + app().getString(R.string.app_publisher), intent.getDataString());
    }
}
