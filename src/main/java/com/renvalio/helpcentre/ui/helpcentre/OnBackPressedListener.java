package com.renvalio.helpcentre.ui.helpcentre;

/**
 * Used for receiving back pressed signal.
 */
public interface OnBackPressedListener {
    /**
     * Called when back pressed.
     * @return true if back press has been handled, false otherwise.
     */
    boolean onBackPressed();
}
