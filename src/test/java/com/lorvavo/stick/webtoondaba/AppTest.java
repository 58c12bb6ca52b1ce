/*
 * Shared helpers for Robolectric tests that drive the app through its own screens. They write
 * preferences that a later start reads, start MainActivity through its lifecycle, and tap tab
 * titles, menu items and list rows. They also act on the newest alert dialog, running the main
 * looper after each tap so posted work finishes. Started activities are read back as intents.
 */
package com.lorvavo.stick.webtoondaba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvavo.stick.webtoondaba.activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;

/**
 * Starts the app as its launcher would and answers its dialogs through their own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void setting(int key, boolean value) {
        // commit writes at once, so an activity started right after sees the value; the key is the
        // string resource's text.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean(app().getString(key), value).commit();
    }

    static void setting(int key, String value) {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(app().getString(key), value).commit();
    }

    /** Tabs whose links open in an outside browser: "0" webtoon, "1" community, "2" bookmark. */
    static void outsideBrowserFor(String tab) {
        // A one-element set replaces the whole choice, so only that tab opens outside; "2" keeps
        // webtoon and community links in the app.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putStringSet(app().getString(R.string.system_browser_key), Collections.singleton(tab)).commit();
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ViewPager pager(MainActivity activity) {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    static void tapTab(MainActivity activity, int position) {
        ((SlidingTabLayout) activity.findViewById(R.id.tabs)).getChildAt(position).performClick();
        idle();
    }

    /** The options menu as the window builds it before showing it. */
    static Menu menu(MainActivity activity) {
        Menu menu = new RoboMenu(activity);
        // Both calls are needed: items shown or hidden in onPrepareOptionsMenu would otherwise
        // keep the state they were created with.
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    static void tapRow(Activity activity, int id, int position) {
        // Passes no row view, with the position doubling as the id.
        list(activity, id).performItemClick(null, position, position);
    }

    static void idle() {
        // Runs tasks posted up to one second ahead, so delayed work queued by a tap completes
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void choose(int item) {
        shadowOf(dialog()).clickOnItem(item);
        idle();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static Intent nextStarted() {
        // Each call takes the oldest queued intent off the queue; it returns null when none is
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
