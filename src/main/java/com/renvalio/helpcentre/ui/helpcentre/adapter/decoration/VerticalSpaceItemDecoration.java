/*
 * Adds a fixed gap below each item of a RecyclerView by setting only the bottom item offset, in
 * pixels.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public VerticalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom side is set; the other sides keep the values RecyclerView passes in.
        outRect.bottom = space;
    }
}
