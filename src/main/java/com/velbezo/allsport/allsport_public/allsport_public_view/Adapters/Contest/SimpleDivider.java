/*
 * Reserves and paints a one-dp divider below RecyclerView rows. getItemOffsets leaves a gap under
 * each row whose adapter position comes before the last one. onDraw then fills a rectangle of the
 * same height into that gap, so both methods must agree on which rows get a divider.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Contest;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.velbezo.allsport.R;

/**
 * A thin line under every row of a vertical RecyclerView but the last.
 */
public class SimpleDivider extends RecyclerView.ItemDecoration {

    /**
     * Fill paint in the divider colour, built once in the constructor and reused by every onDraw.
     */
    private final Paint paint;
    private final int height;

    public SimpleDivider(Resources resources) {
        paint = new Paint();
        paint.setColor(resources.getColor(R.color.simple_divider));
        paint.setStyle(Paint.Style.FILL);
        // One dp in pixels, truncated and floored at 1: at density 0.75 the cast gives 0, which
        // Math.max raises to 1 so the line does not vanish; at density 2 it is 2.
        height = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                resources.getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // NO_POSITION covers a view that has lost its adapter position, such as one being removed;
        // with 5 items, positions 0 to 3 get a gap and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, which is where the gap reserved by
            // getItemOffsets begins.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
