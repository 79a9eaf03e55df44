// Stand-in for the physics-layout RelativeLayout (written for this app, on jbox2d): lets the app's code run; not the original library.
package com.calsadex.physicslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** A RelativeLayout whose children are moved by a jbox2d world (see Physics). */
public class PhysicsRelativeLayout extends RelativeLayout {
    private Physics physics;

    public PhysicsRelativeLayout(Context context) {
        super(context);
        init();
    }

    public PhysicsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhysicsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        physics = new Physics(this);
        setWillNotDraw(false);
    }

    public Physics getPhysics() {
        return physics;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        physics.rebuild();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        physics.onLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        physics.rebuild();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        physics.rebuild();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        physics.onDraw(canvas);
    }
}
