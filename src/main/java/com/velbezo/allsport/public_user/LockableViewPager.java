package com.velbezo.allsport.public_user;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager the public screens declare in their layouts.
 */
public class LockableViewPager extends ViewPager {

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
