package com.renvalio.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;

/**
 * Header over content layout: child 0 is the header, child 1 the content; the header's bottom edge
 * sits at offset and content starts there.
 */
public class ContractingHeaderLayout extends ViewGroup {

    private static final int HANDLER_MSG_TICK = 0;

    /**
     * Total movement in pixels a gesture must exceed before it counts as a drag and child touches
     * get cancelled.
     */
    private final int touchSlop;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Sum of absolute per-move offset changes since ACTION_DOWN, not net displacement, so dragging
     * down and back up still counts.
     */
    private int accumulatedMove;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Current Y offset of the header
     */
    private int offset = -1;
    private int headerHeight;
    private int headerMinY;

    private boolean disallowIntercept;

    private ViewGroup headerView;
    private ViewGroup contentView;

    /**
     * Never null by default so calls need no null checks; setCallbacks(null) would break that.
     */
    public ContractingHeaderCallbacks mCallbacks = new DefaultCallbacks();

    public interface ContractingHeaderCallbacks {

        /**
         * Called when the header is contracting or expanding
         */
        void onContract(int offset);

        /**
         * @return true if the header is allowed to contract, false to prevent
         *         it from doing so
         */
        boolean canContract(int oldOffset, int newOffset);
    }

    public ContractingHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // set minimum height for the header - this determines where the header
        // will stick when dragged
        // encode min height in dp to support multiple screen sizes
        float minHeight = 40;
        // 40dp converted to pixels, e.g. 120 px on a 3x density screen, so the sticking height
        // looks the same across densities.
        int actualMinHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                minHeight, getResources().getDisplayMetrics());
        setHeaderMinY(actualMinHeight);

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        scroller = new Scroller(getContext(), createInterpolator(), false);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Can be overridden to create different kind of scroller interpolator.
     */
    protected Interpolator createInterpolator() {
        return new LinearInterpolator();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts with interception allowed again, so a child's earlier
                // request does not outlive its gesture.
                disallowIntercept = false;
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Perform a fling when tracking has stopped to give it that extra something
     */
    protected void doFling(float velocityY) {
        scroller.forceFinished(true);
        // Applies to this fling only; forceFinished first stops any fling still running so the two
        // do not mix.
        scroller.setFriction(0.2f);
        // Fling only along Y, bounded by [headerMinY, headerHeight] so it cannot overshoot the
        // header limits.
        scroller.fling(0, offset, 0, (int)velocityY, 0, 0, getHeaderMinY(), headerHeight);
        postFrame();
    }

    /**
     * Clamps newY to [headerMinY, headerHeight]; the offset moves only when the callback allows
     * it, but onContract gets newY either way.
     */
    protected void doMove(int newY) {
        // possibly stop tracking when over the edges
        if (newY > headerHeight) {
            newY = headerHeight;
        } else if (newY < getHeaderMinY()) {
            newY = getHeaderMinY();
        }

        // Counted even when canContract refuses, so a blocked drag still passes touchSlop and
        // cancels children on release.
        accumulatedMove += Math.abs(offset - newY);
        boolean canContract = mCallbacks.canContract(offset, newY);
        if (canContract) {
            offset = newY;
            requestLayout();
        }

        mCallbacks.onContract(newY);

    }

    /**
     * Scroll header position
     */
    protected void doScroll(float offset) {
        // Finger distance is subtracted: moving up (positive distance) shrinks the offset and
        // contracts the header.
        doMove((int)(this.offset - offset));
    }

    public int getHeaderMinY() {
        return headerMinY;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Fixed child order: index 0 is the header and index 1 the content; both must be
        // ViewGroups or the cast throws.
        headerView = (ViewGroup)getChildAt(0);
        contentView = (ViewGroup)getChildAt(1);
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !disallowIntercept;

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // header sits on top, minus the current offset
        headerView.layout(0, offset - headerHeight, headerView.getMeasuredWidth(), offset);
        // make content fill the remaining part
        contentView.layout(0, offset, contentView.getMeasuredWidth(), offset
                + contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // if headerHeight is 0, it needs to be recalculated from the header
        // view height
        if (headerHeight == 0) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerHeight = headerView.getMeasuredHeight();
            // if header was never positioned before, position it fully
            // expanded
            if (offset == -1) {
                offset = headerHeight;
            }
            // if offset is too small, enlarge it back to min position
            else if (offset <= getHeaderMinY()) {
                offset = getHeaderMinY();
            }
            // if offset too large, shrink it back to maximum height
            else if (offset >= headerHeight) {
                offset = headerHeight;
            }
        }

        // content takes up the remaining height
        int contentHeight = viewHeight - offset;
        int spec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        measureChild(contentView, widthMeasureSpec, spec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Loads a value saved earlier; onMeasure clamps it only while headerHeight is still 0.
        offset = savedState.savedOffset;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.savedOffset = offset;
        return ss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);

        // A child asked for no interception, so events go straight on and this view takes no part
        // in the gesture.
        if (disallowIntercept) {
            dispatchToChildren(ev);
            return false;
        } else {
            boolean dispatchToChildren = true;
            if (!gestureDetector.onTouchEvent(ev)) {
                switch (MotionEventCompat.getActionMasked(ev)) {
                
                    case MotionEvent.ACTION_DOWN:
                        scroller.forceFinished(true);
                        handler.removeMessages(HANDLER_MSG_TICK);
                        accumulatedMove = 0;
                        lastTouchX = ev.getX();
                        lastTouchY = ev.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float y = ev.getY();
                        float x = ev.getX();
                        float distanceY = lastTouchY - y;
                        float distanceX = lastTouchX - x;
                        // Only mostly vertical moves scroll the header; horizontal ones are left
                        // to the children.
                        if (Math.abs(distanceY) > Math.abs(distanceX)) {
                            doScroll(1f * distanceY);
                        }
                        lastTouchX = ev.getX();
                        lastTouchY = ev.getY();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        // A real drag happened: children get CANCEL so they do not treat the
                        // release as a click.
                        if (accumulatedMove > touchSlop) {
                            // if we are in a scrolling mode, cancel the child
                            // views
                            cancelTouch(contentView);
                            cancelTouch(headerView);
                            // consume the event so they would be unable to grab
                            // scroll focus
                            dispatchToChildren = false;
                        }
                        break;

                }
            } else {
                cancelTouch(contentView);
                cancelTouch(headerView);
                dispatchToChildren = false;
            }

            if (dispatchToChildren) {
                dispatchToChildren(ev);
            }
        }
        // Always consumed so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        this.disallowIntercept = disallowIntercept;
    }

    private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        public void onShowPress(MotionEvent e) {
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        public void onLongPress(MotionEvent e) {
        }

        /**
         * If the gesture is reckognized as fling, perform the scrolling
         */
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Horizontal flings return false so the manual handling in onTouchEvent still runs for
            // them.
            boolean vertical = Math.abs(velocityY) > Math.abs(velocityX);
            if (vertical) {
                doFling(velocityY);
                return true;
            }

            return false;
        }

        public boolean onDown(MotionEvent e) {
            return false;
        }
    };

    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_MSG_TICK) {
                stepFling();
            }
        }
    };

    /**
     * Initiate scrolling of the header
     */
    private void postFrame() {
        // Drops any pending tick so only one fling loop runs at a time.
        handler.removeMessages(HANDLER_MSG_TICK);
        handler.sendEmptyMessage(HANDLER_MSG_TICK);
    }

    public void setCallbacks(ContractingHeaderCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    public void setHeaderMinY(int headerMinY) {
        this.headerMinY = headerMinY;
    }

    private boolean dispatchToChildren(MotionEvent ev) {
        // based on where the event is and where the header is, send it to
        // corresponding child, in the new coordinates
        try {
            // Picks the child by the touch's Y against the header edge and shifts the event into
            // that child's coordinates; the other child gets CANCEL.
            if (ev.getY() > offset) {
                ev.offsetLocation(0, -offset);
                boolean result = contentView.dispatchTouchEvent(ev);
                cancelTouch(headerView);
                return result;
            } else {
                // Adds headerHeight - offset because the header's top is above this view, e.g.
                // offset 40, height 200 adds 160.
                ev.offsetLocation(0, headerHeight - offset);
                boolean result = headerView.dispatchTouchEvent(ev);
                cancelTouch(contentView);
                return result;
            }
        } catch (Exception ex) {
            // a failing child must not crash the layout
            return false;
        }
    }

    private void cancelTouch(View v) {
        // Zero times and coordinates are enough; only the CANCEL action matters.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        v.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Calculate the next step of fling animation
     */
    private void stepFling() {
        // Re-posts every 16 ms (about 60 fps) while the scroller runs; the last position is
        // applied too.
        if (scroller.computeScrollOffset()) {
            handler.sendEmptyMessageDelayed(HANDLER_MSG_TICK, 16);
        }

        doMove(scroller.getCurrY());
    }

    /**
     * Default callbacks implementation does nothing but keeps other code more
     * elegant
     */
    class DefaultCallbacks implements ContractingHeaderCallbacks {

        public boolean canContract(int oldOffset, int newOffset) {
            return true;
        }

        public void onContract(int offset) {
        }
    }

    @SuppressWarnings("ParcelCreator")
    static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int savedOffset;

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedOffset);
        }

        SavedState(Parcelable state) {
            super(state);
        }

        private SavedState(Parcel in) {
            super(in);
            savedOffset = in.readInt();
        }
    }
}
