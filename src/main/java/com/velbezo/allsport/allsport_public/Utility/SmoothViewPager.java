/*
 * ViewPager whose page changes always animate over 800 ms and slow down towards the end. Both
 * constructors replace ViewPager's private scroller with a FixedSpeedScroller by reflection. If
 * that fails, the error is printed and the pager keeps its default scrolling.
 */
package com.velbezo.allsport.allsport_public.Utility;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager whose page changes scroll slowly (used for the banner sliders).
 */
public class SmoothViewPager extends ViewPager {

    private static final int SCROLL_DURATION = 800;

    public SmoothViewPager(Context context) {
        super(context);
        setSmoothScroller();
    }

    public SmoothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSmoothScroller();
    }

    private void setSmoothScroller() {
        try {
            // Depends on the private field being named mScroller. If it isn't found, the catch
            // below leaves the pager as it was.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class FixedSpeedScroller extends Scroller {

        FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * The requested duration is ignored, so every page change lasts 800 ms, however far it
         * moves.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }
    }
}
