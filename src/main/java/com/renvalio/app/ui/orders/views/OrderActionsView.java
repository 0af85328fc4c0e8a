/*
 * Controls the visibility of the order actions area: its container, the reorder and view-menu
 * buttons, and a progress overlay. setView binds the four fields with ButterKnife and must run
 * before any display or hide call, or those calls hit null fields.
 */
package com.renvalio.app.ui.orders.views;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;

import javax.inject.Inject;

public class OrderActionsView {

    @BindView(R.id.button_overlay_updating)
    View mUpdatingOverlay;

    @BindView(R.id.order_actions)
    View mActionsContainer;

    @BindView(R.id.button_reorder)
    View mActionsReorder;

    @BindView(R.id.button_view_menu)
    View mActionsViewMenu;

    @Inject
    OrderActionsView() {}

    /**
     * Each display method shows the container along with its own child, so calling any one of them
     * is enough to make the area visible.
     */
    public void displayMenuButton() {
        mActionsContainer.setVisibility(View.VISIBLE);
        mActionsViewMenu.setVisibility(View.VISIBLE);
    }

    public void displayProgress() {
        mActionsContainer.setVisibility(View.VISIBLE);
        mUpdatingOverlay.setVisibility(View.VISIBLE);
    }

    public void displayReorderButton() {
        mActionsContainer.setVisibility(View.VISIBLE);
        mActionsReorder.setVisibility(View.VISIBLE);
    }

    /**
     * Hide methods remove only their own child; the container stays visible even when all children
     * are gone.
     */
    public void hideMenuButton() {
        mActionsViewMenu.setVisibility(View.GONE);
    }

    public void hideProgress() {
        mUpdatingOverlay.setVisibility(View.GONE);
    }

    public void hideReorderButton() {
        mActionsReorder.setVisibility(View.GONE);
    }

    public void setView(View view) {
        ButterKnife.bind(this, view);
    }
}
