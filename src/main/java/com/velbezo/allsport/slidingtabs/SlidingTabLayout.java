/*
 * Adds nothing of its own: each of the three constructors passes its arguments straight to the
 * public area's SlidingTabLayout, so it behaves exactly like that class.
 */
package com.velbezo.allsport.slidingtabs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bracket screens' tab row: the public area's SlidingTabLayout.
 */
public class SlidingTabLayout extends com.velbezo.allsport.allsport_public.slidingtabs.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
