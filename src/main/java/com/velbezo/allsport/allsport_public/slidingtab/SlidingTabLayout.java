/*
 * Exposes the slidingtabs SlidingTabLayout under this package with no added behaviour: each
 * constructor passes its arguments straight to the matching parent constructor.
 */
package com.velbezo.allsport.allsport_public.slidingtab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The contest and tournament screens' tab row: the public area's SlidingTabLayout.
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
