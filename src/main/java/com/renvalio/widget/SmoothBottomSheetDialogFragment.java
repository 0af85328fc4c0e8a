package com.renvalio.widget;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that opens fully expanded. Content taller than the screen is anchored to the top
 * (onShowAsAnchor), shorter content sits at the bottom (onShowAsBottomSheet).
 */
public class SmoothBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Call after the content is laid out, e.g. from a posted runnable.
     */
    protected void computeBestBehavior(Dialog dialog) {
        // getDialog() is null before the dialog is created or after it is destroyed.
        if (dialog == null) {
            return;
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The parent is needed for the height comparison.
        if (sheet == null || !(sheet.getParent() instanceof View)) {
            return;
        }
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        // With skipCollapsed, dragging down goes straight to hidden instead of stopping at the
        // collapsed height.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A sheet exactly as tall as its parent counts as anchored. Heights are 0 if the sheet has
        // not been laid out yet.
        if (sheet.getHeight() >= ((View) sheet.getParent()).getHeight()) {
            onShowAsAnchor();
        } else {
            onShowAsBottomSheet();
        }
    }

    protected void setToolbarTitle(String title) {
        if (getDialog() != null) {
            getDialog().setTitle(title);
        }
    }

    public void onShowAsAnchor() {
    }

    public void onShowAsBottomSheet() {
    }
}
