/*
 * Extends the Material bottom sheet with an anchor between collapsed and expanded, built on the
 * library's half-expanded state. Before each layout, onLayoutChild turns the anchor's pixel
 * distance from the top into the half-expanded ratio. Callers read and write this class's own
 * state numbers, which toAnchorState and toSheetState translate to and from the library's. Every
 * callback added from outside is wrapped so it also receives translated states. A private callback
 * registered in the constructor sees the raw library states; when scrolling below the anchor is
 * off, it sends a sheet that a drag left down back to the anchor.
 */
package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet with a resting point anchorPoint pixels below the top of its parent. Its states:
 * 1 dragging, 2 settling, 3 anchored, 4 expanded to the top, 5 down (collapsed or hidden).
 */
public class AnchorBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * These public state numbers clash with library constants of the same value: library
     * STATE_EXPANDED is 3, which here means anchored. A raw state must therefore always pass
     * through one of the two mapping methods.
     */
    private static final int ANCHORED = 3;
    private static final int EXPANDED = 4;
    private static final int DOWN = 5;

    /**
     * Callback that receives this behaviour's states.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    /**
     * Distance in pixels from the parent's top to the anchor. The default of 0, or any value not
     * below the parent's height, leaves the half-expanded ratio as it was.
     */
    private int anchorPoint;
    /**
     * When false, the private callback lifts a sheet that a drag left collapsed or hidden back to
     * the anchor.
     */
    private boolean canScrollBelowAnchor = true;
    /**
     * Set when a drag starts and cleared when the sheet comes to rest, so only moves that began as
     * drags are redirected, not moves made through setState.
     */
    private boolean dragged;

    public AnchorBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With fit-to-contents off, the library places expanded at the top of the parent and gives
        // half-expanded its own offset.
        setFitToContents(false);
        // Hideable, so a drag can end hidden as well as collapsed; toAnchorState reports both as
        // down.
        setHideable(true);
        // Down is collapsed or hidden alike: no peek, so the slide offset runs from the bottom.
        setPeekHeight(0);
        // Without scrolling below the anchor, a drag that ends lower settles back on the anchor.
        super.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == STATE_DRAGGING) {
                    dragged = true;
                } else if (newState != STATE_SETTLING) {
                    // Runs once the sheet is at rest. For example, a drag released near the bottom
                    // settles at STATE_COLLAPSED, and with canScrollBelowAnchor false it is sent
                    // on to half-expanded, the anchor. The call goes straight to the superclass
                    // because the target is a library state, not one of this class's numbers.
                    if (dragged && !canScrollBelowAnchor && (newState == STATE_COLLAPSED || newState == STATE_HIDDEN)) {
                        AnchorBottomSheetBehavior.super.setState(STATE_HALF_EXPANDED);
                    }
                    // Cleared on every resting state, so a later programmatic move is not taken
                    // for a drag.
                    dragged = false;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Reads the behaviour from the view's CoordinatorLayout params. A view outside a
     * CoordinatorLayout, or one with another behaviour, gets an IllegalArgumentException. The cast
     * to V is unchecked because the type parameter is erased.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof AnchorBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior");
        }
        return (AnchorBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    public int getAnchorPoint() {
        return anchorPoint;
    }

    public void setAnchorPoint(int anchorPoint) {
        this.anchorPoint = anchorPoint;
    }

    public boolean getCanScrollBelowAnchor() {
        return canScrollBelowAnchor;
    }

    public void setCanScrollBelowAnchor(boolean canScrollBelowAnchor) {
        this.canScrollBelowAnchor = canScrollBelowAnchor;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int height = parent.getHeight();
        // Worked example: a parent 2000 px tall with an anchor of 500 px gives a ratio of 1 -
        // 500/2000 = 0.75, and the library puts half-expanded at 2000 × (1 - 0.75) = 500 px from
        // the top. The ratio must be set before super.onLayoutChild, which computes the offsets
        // from it.
        if (anchorPoint > 0 && anchorPoint < height) {
            setHalfExpandedRatio(1f - (float) anchorPoint / height);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public int getState() {
        return toAnchorState(super.getState());
    }

    @Override
    public void setState(int state) {
        // The base behaviour's own calls (its accessibility actions, setHideable) pass library states.
        boolean fromBase = new Throwable().getStackTrace()[1].getClassName().startsWith(BottomSheetBehavior.class.getName());
        super.setState(fromBase ? state : toSheetState(state));
    }

    @Override
    public void addBottomSheetCallback(@NonNull final BottomSheetBehavior.BottomSheetCallback callback) {
        // Each listener gets its own wrapper, so it sees anchored, expanded or down instead of the
        // library's numbers; slide offsets pass through untouched.
        super.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, toAnchorState(newState));
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /**
     * Collapsed and hidden both become down. Dragging (1), settling (2) and any other value fall
     * through unchanged.
     */
    private static int toAnchorState(int sheetState) {
        switch (sheetState) {
            case STATE_HALF_EXPANDED:
                return ANCHORED;
            case STATE_EXPANDED:
                return EXPANDED;
            case STATE_COLLAPSED:
            case STATE_HIDDEN:
                return DOWN;
            default:
                return sheetState;
        }
    }

    /**
     * Down always becomes collapsed, never hidden. Values that are not anchor states go through as
     * given, so 1 and 2 stay as they are.
     */
    private static int toSheetState(int state) {
        switch (state) {
            case ANCHORED:
                return STATE_HALF_EXPANDED;
            case EXPANDED:
                return STATE_EXPANDED;
            case DOWN:
                return STATE_COLLAPSED;
            default:
                return state;
        }
    }
}
