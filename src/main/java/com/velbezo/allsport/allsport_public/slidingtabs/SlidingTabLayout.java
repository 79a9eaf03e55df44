/*
 * Keeps a row of text tabs in step with a ViewPager. setViewPager clears the strip, moves its page
 * listener from the old pager to the new one and builds one tab per page. The internal listener
 * then passes scroll positions to the strip, scrolls this view so the tab stays in sight, updates
 * each tab's selected state and forwards every event to the optional outside listener. A click on
 * a tab is mapped back to a page index by finding that tab among the strip's children.
 */
package com.velbezo.allsport.allsport_public.slidingtabs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

/**
 * A scrollable row of tabs, one per page of a ViewPager, titled with the adapter's page titles.
 * Tapping a tab shows its page; swiping the pager moves the indicator and scrolls the row so the
 * selected tab stays in view. The tab row is child 0 from construction on.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    /**
     * TITLE_OFFSET_DIPS in pixels (48 at density 2): the gap kept to the left of the selected tab
     * when scrolling to it.
     */
    private final int titleOffset;
    private final SlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private ViewPager.OnPageChangeListener internalPageListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width when the tabs are narrower than this view.
        setFillViewport(true);
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        tabStrip = new SlidingTabStrip(context);
        // A HorizontalScrollView takes a single child, and the strip is that child, so every tab
        // goes into the strip.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** Colours of the indicator under the selected tab, used in turn by tab position. */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /** A listener told of the pager's page changes as well as this layout. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /** Binds the tabs to the pager: one tab per page of its adapter. */
    public void setViewPager(ViewPager viewPager) {
        // Clears the tabs before anything else, so passing null leaves an empty row.
        tabStrip.removeAllViews();
        // Unhooks the old pager's listener so that pager no longer moves this row.
        if (this.viewPager != null && internalPageListener != null) {
            this.viewPager.removeOnPageChangeListener(internalPageListener);
            internalPageListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            internalPageListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(internalPageListener);
            populateTabStrip();
        }
    }

    /**
     * As setViewPager(ViewPager). The screens also pass an id and a greeting; the greeting is read
     * out as the tab row's description.
     */
    public void setViewPager(ViewPager viewPager, String id, String greeting) {
        setContentDescription(greeting);
        setViewPager(viewPager);
    }

    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setAllCaps(true);
        // 16 dp on each side, which is 48 pixels at density 3.
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs; calling setViewPager again after the adapter is
        // set builds them.
        if (adapter == null) {
            return;
        }
        final View.OnClickListener tabClickListener = new TabClickListener();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createDefaultTabView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows as an empty tab.
            tabView.setText(title == null ? "" : title);
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
        // Places the indicator on the current page with no offset, so it starts there before any
        // scroll event arrives.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Scrolls to the current page's tab when this view is attached, using the tabs' left
            // edges as they stand at that time.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Ignores any index that has no tab.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // Example: a tab at left 300, with offset 0 and titleOffset 48, scrolls to 252,
            // leaving part of the previous tab in view; the first tab at offset 0 scrolls to its
            // own left edge, 0.
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= titleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // The swipe fraction times the tab's width: halfway from a 200-pixel tab gives 100
            // pixels, so the row scrolls smoothly toward the next tab.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered so onPageSelected can tell a settled change from one made mid-scroll.
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Moves the strip and row only when no scroll is under way; while scrolling,
            // onPageScrolled keeps them in step.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Marks only the selected page's tab as selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the clicked tab by identity; a view that is not in the strip changes nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
