/*
 * A bottom sheet behavior with user interaction turned off: touch interception, touch handling,
 * nested scroll start and pre-fling all return false, and the nested pre-scroll and stop callbacks
 * do nothing. The user therefore cannot drag the sheet; its state changes only through calls made
 * in code.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ConsumerHelpApiFlowBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false lets touches go to the child views instead of starting a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                  int dx, int dy, int[] consumed) {
        // do nothing
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        // do nothing
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                    float velocityX, float velocityY) {
        return false;
    }

}
