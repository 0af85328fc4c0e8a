/*
 * Indeterminate progress bar whose spinner is always the app's ProgressDrawable, whichever
 * constructor the view is created through.
 */
package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate progress bar drawn with the app's multi-colour ProgressDrawable.
 */
public class ColoredDrawableProgressBar extends ProgressBar {

    /**
     * Code-only constructor; delegating with null attributes means the drawable is also set here.
     */
    public ColoredDrawableProgressBar(Context context) {
        this(context, null);
    }

    public ColoredDrawableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminateDrawable(new ProgressDrawable(context));
    }
}
