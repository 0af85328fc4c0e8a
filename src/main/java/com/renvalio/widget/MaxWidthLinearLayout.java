package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * This Layout can be used to cap the width of the {@link LinearLayout} it extends.
 *
 * <p>
 *     In order to set the maximum width for your {@link MaxWidthLinearLayout}, you may use
 *     app:viewMaxWidth="300dp" in your xml layout file. When measuring itself wider than that, a
 *     {@link MaxWidthLinearLayout} will ignore the received {@link View.MeasureSpec} width and
 *     measure at exactly the maximum width.
 * </p>
 *
 * <p>
 *     Use it with <b>caution</b> as it may override parent's own decisions.
 * </p>
 */
@Deprecated
public class MaxWidthLinearLayout extends LinearLayout{

    /**
     * -1 means no cap. It is also the default when viewMaxWidth is absent.
     */
    private static final int MAX_WIDTH_DEFAULT = -1;

    private int maxWidth = MAX_WIDTH_DEFAULT;

    public MaxWidthLinearLayout(Context context) {
        // All constructors go through the three-argument one, so a view built in code reads null
        // attrs and stays uncapped.
        this(context, null, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // the attr argument can be null
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.MaxWidthLinearLayout, defStyleAttr, 0);
        maxWidth = attributes.getDimensionPixelSize(R.styleable.MaxWidthLinearLayout_viewMaxWidth,
                MAX_WIDTH_DEFAULT);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Only the size is compared and the incoming mode is ignored. For example, a size of 1080
        // with a cap of 600 measures at exactly 600; otherwise the spec is passed on unchanged.
        if(maxWidth != MAX_WIDTH_DEFAULT && width > maxWidth) {
            int maxWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(maxWidthMeasureSpec, heightMeasureSpec);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }
}
