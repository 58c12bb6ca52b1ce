/*
 * Gives the sliding tab strip its indicator color, which is the action bar color resource for
 * every tab position.
 */
package com.lorvavo.stick.webtoondaba.activity;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.TabColorizer;

class MainTabColorizer implements TabColorizer {
    final MainActivity activity;

    MainTabColorizer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int position) {
        return activity.getResources().getColor(R.color.actionBarColor);
    }
}
