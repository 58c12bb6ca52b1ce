/*
 * Tests the in-app browser. The shadow WebView loads nothing, so the tests play the engine's part:
 * they push history entries and call the WebViewClient and WebChromeClient callbacks the activity
 * registered. They then check the back, forward and refresh buttons and their icons, the back key,
 * the close button, window flags and cache clearing from settings, and the more menu's three
 * actions. HistoryWebView is in force for every test; the last test swaps in UncommittedWebView.
 */
package com.lorvavo.stick.webtoondaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;
import com.lorvavo.stick.webtoondaba.db.BookmarkDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Applies HistoryWebView to every test unless a test sets its own shadows.
 */
@Config(shadows = WebViewActivityTest.HistoryWebView.class)
public class WebViewActivityTest extends AppTest {
    /** The device's WebView answers canGoBackOrForward from its history. */
    @Implements(WebView.class)
    public static class HistoryWebView extends ShadowWebView {
        @Implementation
        protected boolean canGoBackOrForward(int steps) {
            WebBackForwardList history = copyBackForwardList();
            // Target index in the history: with 2 entries at index 1, steps -1 gives 0 and is
            // allowed, while +1 gives 2 and is not.
            int index = history.getCurrentIndex() + steps;
            return index >= 0 && index < history.getSize();
        }
    }

    /** Like the device's, it has no address until a page has been committed. */
    @Implements(WebView.class)
    public static class UncommittedWebView extends HistoryWebView {
        @Implementation
        protected String getUrl() {
            // An empty history gives null; otherwise it returns the shadow's own address.
            return copyBackForwardList().getSize() == 0 ? null : super.getUrl();
        }
    }

    /** Opens the first webtoon site the way the app does. */
    static WebViewActivity open() {
        // Taps row 0 of a fresh main screen and builds the browser from the intent that tap
        // started, which carries the first address.
        tapRow(start(), R.id.webtoon_listview, 0);
        return Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get();
    }

    static WebView web(WebViewActivity activity) {
        return (WebView) activity.findViewById(R.id.webview);
    }

    /** The page a link leads to loads and finishes, as the engine reports it. */
    static void follow(WebViewActivity activity, String url) {
        WebView web = web(activity);
        // Order follows the engine: the link is offered, the page is committed to history, then it
        // finishes, so button state read on finish sees the new entry.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        shadowOf(web).pushEntryToHistory(url);
        finish(activity);
    }

    static void finish(WebViewActivity activity) {
        WebView web = web(activity);
        // Reports the current address as finished, which lets the activity refresh its buttons.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
    }

    static int icon(WebViewActivity activity, int button) {
        // Resource id the button's drawable came from, which tells the on and off icons apart.
        return shadowOf(((ImageButton) activity.findViewById(button)).getDrawable()).getCreatedFromResId();
    }

    static BookmarkItem firstStored() {
        BookmarkDao dao = new BookmarkDao(app()).open();
        // First bookmark in sort order 0; each test here saves only one.
        BookmarkItem saved = (BookmarkItem) dao.getBookmarks(0).get(0);
        dao.close();
        return saved;
    }

    @Test
    public void browserLoadsTheSiteAndWalksItsHistory() {
        WebViewActivity activity = open();
        WebView web = web(activity);
        String first = app().getResources().getStringArray(R.array.w_urls)[0];
        // The activity loads the requested address when it is created.
        assertEquals(first, web.getUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertFalse(activity.findViewById(R.id.web_back).isEnabled());
        // Records the first page as committed, since the shadow doesn't do that on load.
        shadowOf(web).pushEntryToHistory(first);

        shadowOf(web).getWebViewClient().onPageStarted(web, first, null);
        // 40 percent progress shows the bar at 40; finishing a page hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        View progress = activity.findViewById(R.id.progressbar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, ((android.widget.ProgressBar) progress).getProgress());
        follow(activity, "https://next.example");
        assertEquals(View.GONE, progress.getVisibility());
        // Two entries at index 1: back is possible, forward is not.
        assertTrue(activity.findViewById(R.id.web_back).isEnabled());
        assertEquals(R.drawable.ic_action_back_on, icon(activity, R.id.web_back));
        assertEquals(R.drawable.ic_action_forward, icon(activity, R.id.web_forward));

        activity.findViewById(R.id.web_back).performClick();
        // Back only moves the history; finish makes the activity recheck, disabling back and
        // lighting forward.
        finish(activity);
        assertEquals(first, web.getUrl());
        assertFalse(activity.findViewById(R.id.web_back).isEnabled());
        assertEquals(R.drawable.ic_action_back, icon(activity, R.id.web_back));
        assertEquals(R.drawable.ic_action_forward_on, icon(activity, R.id.web_forward));
        activity.findViewById(R.id.web_forward).performClick();
        assertEquals("https://next.example", web.getUrl());

        activity.findViewById(R.id.web_refresh).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // The back key goes back while history allows it, and finishes the activity at the first
        // page.
        activity.onBackPressed();
        assertEquals(first, web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonLeavesTheBrowser() {
        WebViewActivity activity = open();
        activity.findViewById(R.id.web_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenAndCacheSettingsApply() {
        WebViewActivity activity = open();
        int flags = activity.getWindow().getAttributes().flags;
        // Neither flag is set with default settings, and finishing a page clears no cache.
        assertEquals(0, flags & (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN));
        finish(activity);
        assertFalse(shadowOf(web(activity)).wasClearCacheCalled());

        setting(R.string.no_sleep_mode_key, true);
        setting(R.string.full_screen_mode_key, true);
        setting(R.string.auto_remove_cache_key, true);
        activity = open();
        flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        finish(activity);
        // With auto remove on, finishing a page clears the cache including disk files.
        assertTrue(shadowOf(web(activity)).didClearCacheIncludeDiskFiles());
    }

    @Test
    public void moreMenuGoesToTheFirstPageSavesOrOpensOutside() {
        WebViewActivity activity = open();
        WebView web = web(activity);
        String first = web.getUrl();
        shadowOf(web).pushEntryToHistory(first);
        activity.findViewById(R.id.web_more).performClick();
        // Item 0 on the first page gives a toast and stays put.
        choose(0);
        assertEquals(app().getString(R.string.detail_menu_1_toast), ShadowToast.getTextOfLatestToast());

        follow(activity, "https://two.example");
        follow(activity, "https://three.example");
        activity.findViewById(R.id.web_more).performClick();
        // After two more pages, item 0 returns to the first address.
        choose(0);
        assertEquals(first, web.getUrl());

        follow(activity, "https://four.example");
        activity.findViewById(R.id.web_more).performClick();
        choose(1);
        // Item 1 prefills the name with the page title and saves the current address under the
        // typed name.
        assertEquals(web.getTitle(), ((EditText) dialog().findViewById(R.id.save_bookmark_edit)).getText().toString());
        type(R.id.save_bookmark_edit, "Four");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.detail_menu_2_toast), ShadowToast.getTextOfLatestToast());
        BookmarkItem saved = firstStored();
        assertEquals("Four", saved.getTitle());
        assertEquals("https://four.example", saved.getUrl());

        activity.findViewById(R.id.web_more).performClick();
        // Item 2 opens the current address in an outside browser.
        choose(2);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://four.example", intent.getDataString());
    }

    /**
     * Before any page is committed getUrl is null, so both opening outside and saving use the
     * address the activity was started with.
     */
    @Test
    @Config(shadows = UncommittedWebView.class)
    public void moreMenuBeforeAnyPageIsCommittedUsesTheRequestedSite() {
        WebViewActivity activity = open();
        String first = app().getResources().getStringArray(R.array.w_urls)[0];
        activity.findViewById(R.id.web_more).performClick();
        choose(2);
        assertEquals(first, nextStarted().getDataString());

        activity.findViewById(R.id.web_more).performClick();
        choose(1);
        type(R.id.save_bookmark_edit, "First");
        press(DialogInterface.BUTTON_POSITIVE);
        BookmarkItem saved = firstStored();
        assertEquals(first, saved.getUrl());
    }
}
