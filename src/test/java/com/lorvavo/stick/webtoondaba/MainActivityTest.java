/*
 * Tests of the home screen. They check the three-title tab strip over the pager and the start tab
 * setting. They check that pager, selected title and options menu stay in step, and that the move
 * dialog checks its address. They also follow the ad banner's calls across the activity lifecycle
 * as read from the log.
 */
package com.lorvavo.stick.webtoondaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import com.lorvavo.stick.webtoondaba.activity.MainActivity;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {
    @Test
    public void startsOnTheFirstTabUnderBarBannerAndTitles() {
        MainActivity activity = start();
        SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Bookmark", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(0, pager(activity).getCurrentItem());
        // setViewPager selects title 0 before any page event.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertTrue(activity.getSupportActionBar().isShowing());
        // isShown is true only if every ancestor is visible too.
        assertTrue(activity.findViewById(R.id.adView).isShown());
    }

    @Test
    public void startsOnTheSavedTab() {
        setting(R.string.start_tab_key, "1");
        assertEquals(1, pager(start()).getCurrentItem());
    }

    @Test
    public void titlesAndSwipesSwitchTabsIndicatorAndMenu() {
        MainActivity activity = start();
        SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.tabs);
        // The new item shows only on the bookmark tab, so it starts hidden on tab 0.
        assertFalse(menu(activity).findItem(R.id.action_new).isVisible());
        tapTab(activity, 2);
        assertEquals(2, pager(activity).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // A fresh menu is built after each page change, since visibility is decided when the menu
        // is prepared.
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_new).isVisible());
        assertTrue(menu.findItem(R.id.action_sort).isVisible());
        // Changing page without a tap checks that the pager's own page event moves the selection.
        pager(activity).setCurrentItem(1);
        idle();
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(menu(activity).findItem(R.id.action_sort).isVisible());
    }

    @Test
    public void moveOpensTheTypedAddressInTheBrowser() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_move);
        // An empty address gives the fail toast and starts nothing.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.move_bookmark_toast_fail), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        shadowOf(activity).clickMenuItem(R.id.action_move);
        type(R.id.move_bookmark_edit, "https://example.org");
        press(DialogInterface.BUTTON_POSITIVE);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.org", intent.getStringExtra(app().getString(R.string.intent_w_url)));
    }

    @Test
    public void adBannerLoadsTheTestRequestAndFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup already resumed once; this adds pause, resume, pause, stop and destroy.
        controller.pause().resume().pause().stop().destroy();
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps, in order, the messages of log tags starting with "Ad".
            if (item.tag.startsWith("Ad")) {
                events.add(item.msg);
            }
        }
        // Expected trace: one load with the three test device ids from resources, the load
        // callback, then resume, pause, resume, pause from the lifecycle, and destroy; stop adds
        // no entry.
        assertEquals("[loadAd [" + app().getString(R.string.test_device_galuxy_note3_neo) + ", "
                + app().getString(R.string.test_device_2012_nexus7) + ", "
                + app().getString(R.string.test_device_g_pro) + "], onAdLoaded, resume, pause, resume, pause, destroy]",
                events.toString());
    }
}
