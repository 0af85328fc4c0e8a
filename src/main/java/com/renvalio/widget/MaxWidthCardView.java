package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * This CardView can be used to cap the width of the {@link CardView} it extends.
 *
 * <p>
 *     In order to set the maximum width for your {@link MaxWidthCardView}, you may use
 *     app:viewMaxWidth="300dp" in your xml layout file. When measuring itself wider than that, a
 *     {@link MaxWidthCardView} will ignore the received {@link View.MeasureSpec} width and
 *     measure at exactly the maximum width.
 * </p>
 *
 * <p>
 *     Use it with <b>caution</b> as it may override parent's own decisions.
 * </p>
 */
@Deprecated
public class MaxWidthCardView extends CardView {

    /**
     * -1 means no cap. It is also the default when viewMaxWidth is absent.
     */
    public static final int MAX_WIDTH_DEFAULT = -1;

    private int maxWidth = MAX_WIDTH_DEFAULT;

    /**
     * This constructor reads no attributes, so there is no cap until setMaxWidth is called.
     */
    public MaxWidthCardView(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // the attr argument can be null
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthCardView,
                defStyleAttr, 0);
        maxWidth = attributes.getDimensionPixelSize(R.styleable.MaxWidthCardView_viewMaxWidth,
                MAX_WIDTH_DEFAULT);
        attributes.recycle();
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Only the size is compared and the incoming mode is ignored. For example, a size of 1080
        // with a cap of 600 measures at exactly 600; sizes at or below the cap pass through.
        if(maxWidth != MAX_WIDTH_DEFAULT && width > maxWidth) {
            int maxWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(maxWidthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * MAX_WIDTH_DEFAULT removes the cap. invalidate() only redraws, so a new cap applies at the
     * next measure pass.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        invalidate();
    }

    public MaxWidthCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public MaxWidthCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }
}
