/*
 * When a tab page is selected, stores its index in the activity and then invalidates the options
 * menu. That order matters: onPrepareOptionsMenu must see the new currentTab.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.invalidateOptionsMenu();   // 옵션 메뉴 다시 생성
    }
}
