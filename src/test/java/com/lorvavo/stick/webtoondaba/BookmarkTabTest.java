/*
 * Tests of the bookmark tab that compare what it lists with what the database holds. store writes
 * bookmarks straight through BookmarkDao in the order given, and startOnBookmarks turns the notice
 * off and makes tab 2 the start tab. titles reads the list on screen, while storedTitles reads
 * sort order 0, which the tests expect to be insertion order. The tests cover opening rows, the
 * notice dialog, adding, sorting, renaming and deleting.
 */
package com.lorvavo.stick.webtoondaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvavo.stick.webtoondaba.activity.MainActivity;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;
import com.lorvavo.stick.webtoondaba.db.BookmarkDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class BookmarkTabTest extends AppTest {
    static void store(String... titles) {
        BookmarkDao dao = new BookmarkDao(app()).open();
        for (String title : titles) {
            dao.addBookmark(title, "https://" + title + ".example");
        }
        dao.close();
    }

    /** Starts on the bookmark tab with its notice turned off. */
    static MainActivity startOnBookmarks() {
        // Written before the start so the notice dialog doesn't cover the tab.
        app().getSharedPreferences(app().getString(R.string.bookmark_pref), 0).edit()
                .putBoolean(app().getString(R.string.bookmark_notice_disp), true).commit();
        setting(R.string.start_tab_key, "2");
        return start();
    }

    static String titles(MainActivity activity) {
        ListView list = list(activity, R.id.bookmark_listview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((BookmarkItem) list.getItemAtPosition(i)).getTitle());
        }
        return titles.toString();
    }

    static String storedTitles() {
        BookmarkDao dao = new BookmarkDao(app()).open();
        List<String> titles = new ArrayList<>();
        for (Object item : dao.getBookmarks(0)) {
            titles.add(((BookmarkItem) item).getTitle());
        }
        dao.close();
        return titles.toString();
    }

    static void longPress(MainActivity activity, int position) {
        ListView list = list(activity, R.id.bookmark_listview);
        // Calls the listener directly with no row view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    @Test
    public void bookmarksOpenInTheBrowserOrOutside() {
        store("b", "a");
        // With b stored before a and the default order, row 1 is "a".
        tapRow(startOnBookmarks(), R.id.bookmark_listview, 1);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://a.example", intent.getStringExtra(app().getString(R.string.intent_w_url)));

        // Naming only tab "1" (community) still opens bookmarks in WebViewActivity; naming "2"
        // sends a view intent holding the address.
        outsideBrowserFor("1");
        tapRow(startOnBookmarks(), R.id.bookmark_listview, 1);
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        outsideBrowserFor("2");
        tapRow(startOnBookmarks(), R.id.bookmark_listview, 1);
        intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://a.example", intent.getDataString());
    }

    @Test
    public void noticeShowsOnEachVisitUntilNeverShowIsChosen() {
        setting(R.string.start_tab_key, "2");
        MainActivity activity = start();
        AlertDialog notice = dialog();
        assertEquals(app().getString(R.string.notice_bookmark_msg), shadowOf(notice).getMessage());
        // Positive only closes this notice, so coming back to the tab builds a new one.
        press(DialogInterface.BUTTON_POSITIVE);
        tapTab(activity, 0);
        tapTab(activity, 2);
        assertNotSame(notice, dialog());
        notice = dialog();
        // Negative stops the notice: revisiting the tab and starting again both leave this same
        // dialog as the newest.
        press(DialogInterface.BUTTON_NEGATIVE);
        tapTab(activity, 0);
        tapTab(activity, 2);
        assertSame(notice, dialog());
        start();
        assertSame(notice, dialog());
    }

    @Test
    public void newBookmarkNeedsNameAndAddress() {
        store("b");
        MainActivity activity = startOnBookmarks();
        // First an empty address, then an empty name; each is refused with a toast and nothing is
        // stored.
        String[][] inputs = {{"a", ""}, {"", "https://a.example"}};
        for (String[] input : inputs) {
            shadowOf(activity).clickMenuItem(R.id.action_new);
            type(R.id.new_bookmark_name, input[0]);
            type(R.id.new_bookmark_url, input[1]);
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(app().getString(R.string.new_bookmark_toast_fail), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("[b]", storedTitles());

        // Sort type 2 orders titles ascending, so the new "a" is listed before "b" while the store
        // keeps insertion order [b, a].
        app().getSharedPreferences(app().getString(R.string.bookmark_pref), 0).edit()
                .putInt(app().getString(R.string.bookmark_sort_type), 2).commit();
        shadowOf(activity).clickMenuItem(R.id.action_new);
        type(R.id.new_bookmark_name, "a");
        type(R.id.new_bookmark_url, "https://a.example");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.new_bookmark_toast_succ), ShadowToast.getTextOfLatestToast());
        assertEquals("[a, b]", titles(activity));
        assertEquals("[b, a]", storedTitles());
    }

    @Test
    public void eachSortOrderAppliesAtOnceAndOnNextStart() {
        store("b", "a", "c");
        MainActivity activity = startOnBookmarks();
        assertEquals("[b, a, c]", titles(activity));
        // Indexed by sort choice: 0 oldest first, 1 newest first, 2 title ascending, 3 title
        // descending; after storing b, a, c, choice 1 gives [c, a, b].
        String[] orders = {"[b, a, c]", "[c, a, b]", "[a, b, c]", "[c, b, a]"};
        // Starts from the default 0 and ends back on it, and each choice differs from the one
        // before, so a list left unchanged would fail.
        for (int sort : new int[] {1, 2, 3, 0}) {
            shadowOf(activity).clickMenuItem(R.id.action_sort);
            choose(sort);
            assertEquals(orders[sort], titles(activity));
        }
        shadowOf(activity).clickMenuItem(R.id.action_sort);
        // The last choice must survive a new start.
        choose(3);
        assertEquals(orders[3], titles(startOnBookmarks()));
    }

    @Test
    public void longPressRenamesOrDeletes() {
        store("a", "b");
        MainActivity activity = startOnBookmarks();
        longPress(activity, 0);
        // Item 0 opens a rename dialog prefilled with the current title; an empty name is refused
        // with a toast.
        choose(0);
        assertEquals("a", ((EditText) dialog().findViewById(R.id.save_bookmark_edit)).getText().toString());
        type(R.id.save_bookmark_edit, "");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.modify_bookmark_fail_toast), ShadowToast.getTextOfLatestToast());

        longPress(activity, 0);
        choose(0);
        type(R.id.save_bookmark_edit, "z");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.modify_bookmark_succ_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("[z, b]", titles(activity));
        assertEquals("[z, b]", storedTitles());

        longPress(activity, 1);
        // Item 1 asks for confirmation; negative keeps the bookmark, positive removes it from both
        // list and store.
        choose(1);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[z, b]", storedTitles());
        longPress(activity, 1);
        choose(1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.delete_bookmark_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("[z]", titles(activity));
        assertEquals("[z]", storedTitles());
    }
}
