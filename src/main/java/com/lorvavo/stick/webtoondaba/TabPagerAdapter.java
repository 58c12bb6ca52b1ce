package com.lorvavo.stick.webtoondaba;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvavo.stick.webtoondaba.fragment.BookmarkListFragment;
import com.lorvavo.stick.webtoondaba.fragment.CommunityListFragment;
import com.lorvavo.stick.webtoondaba.fragment.WebToonListFragment;

/**
 * Pages of the home screen: webtoon sites, community sites and bookmarks, in that order. The
 * browser setting values "0", "1" and "2" and MainActivity's menu rely on it.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    final CharSequence[] tabNames;
    final int tabCount;

    public TabPagerAdapter(FragmentManager fragmentManager, CharSequence[] tabNames, int tabCount) {
        super(fragmentManager);
        this.tabNames = tabNames;
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new WebToonListFragment();
        } else if (position == 1) {
            return new CommunityListFragment();
        }
        return new BookmarkListFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }
}
