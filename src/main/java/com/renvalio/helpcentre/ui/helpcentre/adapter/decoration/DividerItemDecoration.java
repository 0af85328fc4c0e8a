/*
 * Draws a divider drawable under each visible child of a RecyclerView, stretched between the
 * parent's left and right padding. It reserves no item offsets, so the divider is painted into
 * space the layout already gives.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    /**
     * Reads the theme's android:listDivider drawable and recycles the TypedArray once the drawable
     * has been taken from it.
     */
    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Uses an explicit drawable resource instead of the theme attribute.
     */
    public DividerItemDecoration(Context context, int dividerDrawable) {
        divider = ContextCompat.getDrawable(context, dividerDrawable);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int leftSpace = parent.getPaddingLeft();
        int rightSpace = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. Because it is drawn in onDraw, it sits beneath the item
            // views.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(leftSpace, top, rightSpace, bottom);
            divider.draw(canvas);
        }
    }
}
