/*
 * Sets up the launch screen: a banner ad, an action bar showing the launcher icon, and a three-tab
 * pager whose starting tab comes from the default shared preferences. When the page changes,
 * MainPageChangeListener writes currentTab and rebuilds the options menu, and onPrepareOptionsMenu
 * then shows the new and sort items only past the second tab. The settings item opens
 * SettingsActivity. The move item opens a dialog whose OK listener starts WebViewActivity with a
 * typed address. The ad view follows the activity's pause, resume and destroy calls.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.SlidingTabLayout;
import com.lorvavo.stick.webtoondaba.TabPagerAdapter;

public class MainActivity extends AppCompatActivity {
    AdView adView;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    SlidingTabLayout tabLayout;

    SharedPreferences preferences;

    /**
     * Index of the selected page. MainPageChangeListener writes it, and onPrepareOptionsMenu reads
     * it to decide which menu items show.
     */
    int currentTab = 0;
    /**
     * Passed to TabPagerAdapter alongside the tab name array, which holds three names.
     */
    int tabCount = 3;

    AdListener adListener = new MainAdListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity", "onCreate");
        setContentView(R.layout.activity_main);

        adView = (AdView) findViewById(R.id.adView);

        // Devices whose IDs are stored in these three string resources are registered as test
        // devices, so they are served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.test_device_galuxy_note3_neo))
                .addTestDevice(getString(R.string.test_device_2012_nexus7))
                .addTestDevice(getString(R.string.test_device_g_pro))
                .build();
        adView.setAdListener(adListener);
        adView.loadAd(adRequest);

        //actionbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);      //아이콘 이미지 셋팅

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // 탭 이름을 배열로 생성
        CharSequence[] tabNames = {
                getString(R.string.tab_name_1),
                getString(R.string.tab_name_2),
                getString(R.string.tab_name_3)
        };

        // 탭 페이지 어댑터 생성
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabNames, tabCount);

        // The start tab is stored as a string. An unset key gives "0", the first tab, and a stored
        // "2" opens the third. A value that is not an integer string makes parseInt throw.
        currentTab = Integer.parseInt(preferences.getString(getString(R.string.start_tab_key), "0"));

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab);

        tabLayout = (SlidingTabLayout) findViewById(R.id.tabs);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setCustomTabColorizer(new MainTabColorizer(this));
        tabLayout.setOnPageChangeListener(new MainPageChangeListener(this));
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(intent);

            return true;
        }
        else if (id == R.id.action_sort) {
            // Returning false reports the sort selection as not handled here, and the same holds
            // for the new item below.
            return false;
        }
        else if (id == R.id.action_new) {
            return false;
        }
        else if (id == R.id.action_move) {
            // The EditText from the inflated layout is handed to MoveBookmarkConfirmListener,
            // which reads its text only when OK is pressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.move_bookmark_title);
            builder.setMessage(R.string.move_bookmark_msg);

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_move_bookmark, (ViewGroup) findViewById(R.id.move_bookmark_root));
            EditText urlEdit = (EditText) dialogView.findViewById(R.id.move_bookmark_edit);
            builder.setView(dialogView);
            builder.setNegativeButton(R.string.cancel, new MoveBookmarkCancelListener(this));
            builder.setPositiveButton(R.string.ok, new MoveBookmarkConfirmListener(this, urlEdit));
            builder.show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {  //Activity가 PAUSE된 후 호출
        super.onPause();
        if (adView != null){
            adView.pause();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Tabs 0 and 1 hide both the new and sort items, and any other tab shows them. For
        // example, currentTab 2 shows both.
        if (currentTab == 0) {
            menu.findItem(R.id.action_new).setVisible(false);   //new 메뉴 없애기
            menu.findItem(R.id.action_sort).setVisible(false);  //sort 메뉴 없애기
        } else if (currentTab == 1) {
            menu.findItem(R.id.action_new).setVisible(false);
            menu.findItem(R.id.action_sort).setVisible(false);
        } else {
            menu.findItem(R.id.action_new).setVisible(true);
            menu.findItem(R.id.action_sort).setVisible(true);
        }
        return true;
    }

    @Override
    protected void onResume() {  //Activity가 RESUME된 후 호출됨
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
