package com.lorvavo.stick.webtoondaba;

/**
 * Gives SlidingTabLayout the indicator colour for each tab.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);
}
