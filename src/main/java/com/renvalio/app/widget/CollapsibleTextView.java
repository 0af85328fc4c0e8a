/*
 * Text view that switches on tap between one ellipsized line and the full text, drawing a chevron
 * at its top right to show which state it is in. The work is spread over several draws: the first
 * onDraw only records the line count of the full text and asks for another draw, a later draw
 * applies the collapsed or expanded layout and returns, and only after that are text and chevron
 * painted. A tap flips collapsed and sets needsLayoutUpdate so the layout is applied once more.
 * Text of two lines or fewer is marked not collapsible, keeps the expanded layout and gets no
 * chevron.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class CollapsibleTextView extends TextView implements View.OnClickListener {

    private Drawable chevronUpDrawable;
    private Drawable chevronDownDrawable;

    /**
     * Shared by both chevrons and recomputed on every onLayout.
     */
    private Rect iconBounds = new Rect();
    /**
     * Cleared once the measured text has two lines or fewer; nothing sets it back.
     */
    private boolean collapsible = true;
    private boolean collapsed;
    /**
     * Line count of the full text, read on the first draw while the expanded layout from initView
     * is in effect.
     */
    private int lineCount;
    private boolean lineCountMeasured;
    /**
     * Set on each state change and cleared once onDraw has applied the matching layout.
     */
    private boolean needsLayoutUpdate = true;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, defStyle, 0);
        // Index 0 is the first attribute of the CollapsibleTextView styleable; the view starts
        // collapsed unless that attribute is false.
        collapsed = a.getBoolean(0, true);
        a.recycle();

        initView();
    }

    private void applyCollapsedLayout() {
        collapsed = true;
        setLines(1);
        setMinLines(1);
        setMaxLines(1);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private void applyExpandedLayout() {
        collapsed = false;
        // Zero lines, no ellipsis and MAX_VALUE max lines undo every clamp set by
        // applyCollapsedLayout.
        setLines(0);
        setMinLines(0);
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
        setSingleLine(false);
    }

    private void initView() {
        InstrumentationCallbacks.setOnClickListenerCalled(this, this);
        // Only records the starting state; the matching layout is applied later in onDraw.
        setCollapsed(collapsed);

        // right padding next to the chevron
        final Resources res = getResources();
        // Overrides any right padding from XML.
        int paddingRight = res.getDimensionPixelSize(R.dimen.rhythm);
        setPadding(getPaddingLeft(), getPaddingTop(), paddingRight, getPaddingBottom());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chevronDownDrawable = res.getDrawable(R.drawable.iconography_chevron_down_active, null);
            chevronUpDrawable = res.getDrawable(R.drawable.iconography_chevron_up_active, null);
        } else {
            chevronDownDrawable = res.getDrawable(R.drawable.iconography_chevron_down_active);
            chevronUpDrawable = res.getDrawable(R.drawable.iconography_chevron_up_active);
        }
        // Starts expanded whatever collapsed says, so the first draw counts the lines of the full
        // text rather than one.
        setLines(0);
        setMinLines(0);
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
        setSingleLine(false);
    }

    private void setCollapsed(boolean collapsed) {
        needsLayoutUpdate = true;
        this.collapsed = collapsed;
    }

    @Override
    public void onClick(View v) {
        // Only flags the change; the next onDraw applies the new layout, and for text that is not
        // collapsible nothing visible changes.
        setCollapsed(!collapsed);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first pass only counts the lines of the full text and requests another draw;
        // texts of up to two lines are not collapsible.
        if (!lineCountMeasured) {
            lineCountMeasured = true;
            this.lineCount = getLineCount();
            needsLayoutUpdate = true;
            invalidate();
            return;
        } else if (lineCount <= 2) {
            collapsible = false;
        }

        // Apply the collapsed or expanded layout once per state change and skip this draw.
        if (collapsible && needsLayoutUpdate) {
            if (collapsed) {
                applyCollapsedLayout();
            } else {
                applyExpandedLayout();
            }
            needsLayoutUpdate = false;
            return;
        }

        super.onDraw(canvas);

        // the chevron is drawn over the text
        if (collapsible) {
            if (collapsed) {
                chevronDownDrawable.draw(canvas);
            } else {
                chevronUpDrawable.draw(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final Resources res = getResources();

        // Requires the parent to give margin layout params; any other type makes this cast throw
        // ClassCastException.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The chevron is 16-grid square and inset 8-grid from the top and from the right edge less
        // the right margin. For example, with a width of 400, size 32, offset 16 and margin 0, the
        // bounds are 352..384 horizontally and 16..48 vertically.
        final int offsetRight = res.getDimensionPixelSize(R.dimen.grid_8);
        final int offsetTop = res.getDimensionPixelSize(R.dimen.grid_8);
        final int iconSize = res.getDimensionPixelSize(R.dimen.grid_16);

        this.iconBounds.set(
                (right - left) - (iconSize + offsetRight + layoutParams.rightMargin),
                offsetTop,
                (right - left) - offsetRight - layoutParams.rightMargin,
                iconSize + offsetTop
        );
        chevronDownDrawable.setBounds(iconBounds);
        chevronUpDrawable.setBounds(iconBounds);
    }

}
