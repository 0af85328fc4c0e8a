/*
 * Places children left to right and wraps to a new row when the next child would pass the
 * available width. onMeasure measures each child, computes its top-left corner and stores it in
 * that child's FlowLayout.LayoutParams. onLayout only reads those stored positions, so it relies
 * on a measure pass having run first. The custom params type is enforced through checkLayoutParams
 * and the generate methods.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams, so
        // the casts to FlowLayout.LayoutParams in onMeasure and onLayout hold.
        return p instanceof FlowLayout.LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            FlowLayout.LayoutParams generatedParams = ((LayoutParams) view.getLayoutParams());

            view.layout(generatedParams.left, generatedParams.top, generatedParams.left
                    + view.getMeasuredWidth(),
                    generatedParams.top + view.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is the row width limit whatever the spec mode, and it is also reported
        // back as the measured width.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        int cumulativeHeight = 0;

        int cumulativeRowWidth = 0;
        int prevCumulativeHeight = 0;

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);

            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            // Example with a limit of 100 and three children 60 wide and 20 high: the first goes
            // at (0,0) and the height becomes 20; the second makes 120, wraps, the height grows to
            // 40 and it goes at (0,20); the third wraps the same way to (0,40), giving a measured
            // height of 60.
            int nextRowWidth = cumulativeRowWidth + view.getMeasuredWidth();
            // when we reach the end of the row, bump up the cumulative height
            // by the last view height
            if (nextRowWidth > maxWidth) {
                cumulativeHeight += view.getMeasuredHeight();
                // The top of the new row is the height before this view's own height was added.
                prevCumulativeHeight = cumulativeHeight - view.getMeasuredHeight();
                cumulativeRowWidth = 0;
                // the wrapped view starts the new row
                nextRowWidth = view.getMeasuredWidth();
            }

            FlowLayout.LayoutParams generatedParams = ((LayoutParams) view.getLayoutParams());

            generatedParams.left = cumulativeRowWidth;
            generatedParams.top = prevCumulativeHeight;

            cumulativeHeight = Math.max(cumulativeHeight, view.getMeasuredHeight());

            cumulativeRowWidth = nextRowWidth;
        }

        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(cumulativeHeight,
                        heightMeasureSpec));

    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FlowLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    @Override
    public FlowLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {

        int top, left;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are carried over; left and top stay zero until the next measure
        // pass fills them.
        return new LayoutParams(p.width, p.height);
    }
}
