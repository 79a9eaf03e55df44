/*
 * Draws the selection indicator under a horizontal row of child views. onViewPagerPageChanged
 * stores a page index and the fraction scrolled toward the next page, then requests a redraw.
 * onDraw combines those fields with the children's current bounds, moving the indicator's edges
 * and blending its colour between the selected child and the next one. The bottom border is drawn
 * last, across the full width.
 */
package com.velbezo.allsport.allsport_public.slidingtabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside a SlidingTabLayout. Draws a thin line along its bottom and a thick
 * indicator under the selected tab, sliding it between two tabs while the pager scrolls.
 */
class SlidingTabStrip extends LinearLayout {

    private static final int BOTTOM_BORDER_THICKNESS_DIPS = 0;
    private static final byte BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;

    /**
     * Starts with one colour so the modulo lookups in onDraw always have a divisor. Any
     * replacement array must also hold at least one colour, because an empty array makes those
     * lookups divide by zero.
     */
    private int[] indicatorColors = new int[]{DEFAULT_SELECTED_INDICATOR_COLOR};
    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout with no background skips onDraw by default; this call makes the framework
        // run it.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);

        final float density = getResources().getDisplayMetrics().density;

        // Dips become pixels by multiplying by density and truncating, e.g. 3 dips at density 1.5
        // give 4 pixels; with 0 dips the border is 0 pixels tall.
        bottomBorderThickness = (int) (BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(setColorAlpha(Color.BLACK, BOTTOM_BORDER_COLOR_ALPHA));

        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        selectedIndicatorPaint = new Paint();
    }

    void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        if (childCount > 0) {
            // Clamps the index so that a position past the last tab still uses the last tab's
            // bounds.
            View selectedTitle = getChildAt(Math.min(selectedPosition, childCount - 1));
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = indicatorColors[selectedPosition % indicatorColors.length];

            // Moves the indicator only while a scroll is under way and a next tab exists;
            // otherwise it sits exactly under the selected tab.
            if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
                int nextColor = indicatorColors[(selectedPosition + 1) % indicatorColors.length];
                if (color != nextColor) {
                    // Weighted toward nextColor by the offset, e.g. offset 0.25 going from red 0
                    // to red 255 gives red 63.
                    color = blendColors(nextColor, color, selectionOffset);
                }
                View nextTitle = getChildAt(selectedPosition + 1);
                // Each edge moves linearly, e.g. left 0, next left 120 and offset 0.5 give 60.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
        }

        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * ratio is the weight of color1, so 1 returns color1's RGB and 0 returns color2's. Color.rgb
     * makes the result fully opaque and drops both inputs' alpha, and each channel is truncated.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        return Color.rgb((int) r, (int) g, (int) b);
    }
}
