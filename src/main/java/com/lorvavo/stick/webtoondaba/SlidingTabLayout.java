/*
 * Builds a row of title views for a ViewPager's adapter and keeps one title selected to match the
 * pager's page. setViewPager creates one centred, padded TextView per adapter page, so a title's
 * child index equals its page index. A tap on a title sets the pager to that index, and the
 * pager's page events call selectTitle, which marks the title and repaints. onDraw then paints a
 * strip under the selected title in the colorizer's colour. The distribute and listener setters
 * only take effect if they are called before setViewPager, which is where they are read.
 */
package com.lorvavo.stick.webtoondaba;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one title per page, a tap on a title selects its page, and the
 * selected title is underlined in the colorizer's colour as the pager changes page.
 */
public class SlidingTabLayout extends LinearLayout {
    final Paint indicatorPaint = new Paint();
    /**
     * Pixels per dp, used to scale the title padding and the strip height.
     */
    final float density = getResources().getDisplayMetrics().density;

    boolean distributeEvenly;
    TabColorizer tabColorizer;
    ViewPager.OnPageChangeListener pageChangeListener;
    ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this the indicator strip is never painted.
        setWillNotDraw(false);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    /**
     * The listener gets every page event of the pager given to setViewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears the titles from an earlier call so they are replaced, not appended.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels; at density 2.0 each side gets 24 px.
        int padding = (int) (12 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            title.setOnClickListener(new TitleClickListener());
            // Width 0 with weight 1 splits the strip equally, so three titles each get a third;
            // otherwise each title is as wide as its text.
            addView(title, distributeEvenly ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Marks the starting page's title before any page event arrives.
        selectTitle(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener());
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    void selectTitle(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        // Redraws so onDraw moves the strip; a position with no title leaves none selected and
        // draws no strip.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < getChildCount(); i++) {
            View title = getChildAt(i);
            if (title.isSelected()) {
                indicatorPaint.setColor(tabColorizer.getIndicatorColor(i));
                // Strip 3 dp high along the bottom edge, spanning the title's left to right; at
                // density 2.0 it is 6 px tall.
                canvas.drawRect(title.getLeft(), getHeight() - 3 * density, title.getRight(), getHeight(), indicatorPaint);
            }
        }
    }

    class TitleClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The child index is the page index because titles were added in adapter order.
            viewPager.setCurrentItem(indexOfChild(v));
        }
    }

    class IndicatorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            selectTitle(position);
        }
    }
}
