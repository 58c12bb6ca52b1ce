/*
 * Checks both site tabs with one routine. The list must match its resource arrays, and a tap on a
 * row opens in WebViewActivity or outside depending on which tab the browser setting names.
 */
package com.lorvavo.stick.webtoondaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavo.stick.webtoondaba.activity.MainActivity;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;

import org.junit.Test;

public class SiteTabsTest extends AppTest {
    /** Checks the rows against the arrays, then where a tap on a row opens with the browser setting given. */
    static void checkTab(int tab, int listId, int rowImage, int rowInfo, int infos, int urls, String ownSetting, String otherSetting) {
        MainActivity activity = start();
        tapTab(activity, tab);
        ListView list = list(activity, listId);
        String[] names = app().getResources().getStringArray(infos);
        String[] addresses = app().getResources().getStringArray(urls);
        // One row per entry of the names array.
        assertEquals(names.length, list.getCount());
        // Builds row 1 fresh with no recycled view, to compare it with entry 1 of the arrays.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(names[1], ((TextView) row.findViewById(rowInfo)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(rowImage)).getDrawable());

        // Naming the other tab must leave this tab's links in the app, which shows the setting
        // holds per tab.
        outsideBrowserFor(otherSetting);
        tapRow(start(), listId, 1);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(addresses[1], intent.getStringExtra(app().getString(R.string.intent_w_url)));

        // Naming this tab sends a view intent with the row's address instead.
        outsideBrowserFor(ownSetting);
        tapRow(start(), listId, 1);
        intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(addresses[1], intent.getDataString());
    }

    @Test
    public void webtoonTabListsSitesAndOpensThem() {
        checkTab(0, R.id.webtoon_listview, R.id.listview_webtoon_item_siteimage, R.id.listview_webtoon_item_siteinfo,
                R.array.w_infos, R.array.w_urls, "0", "1");
    }

    @Test
    public void communityTabListsSitesAndOpensThem() {
        checkTab(1, R.id.community_listview, R.id.listview_community_item_siteimage, R.id.listview_community_item_siteinfo,
                R.array.c_infos, R.array.c_urls, "1", "0");
    }
}
