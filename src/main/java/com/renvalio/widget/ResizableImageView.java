/*
 * ImageView that, when it has a drawable, takes the width from its measure spec and sets its
 * height from the drawable's intrinsic aspect ratio, rounding up. Without a drawable it measures
 * as a normal image view.
 */
package com.renvalio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Simple <code>ImageView</code> implementation which updates it's height based on the width given
 * to it by its parent and the aspect ratio of the image drawn
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else {
            // The width is the spec's size whatever the spec mode, and the height spec is not
            // consulted. Example: a width of 1080 and a 400 by 300 drawable give ceil(1080 * 300 /
            // 400) = 810.
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int measuredHeight = (int) Math.ceil((float) measuredWidth *
                    (float) drawable.getIntrinsicHeight() /
                    (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
