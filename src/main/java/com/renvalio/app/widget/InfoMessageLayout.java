/*
 * A LinearLayout with a white background from the colour resources; setWillNotDraw(false) keeps
 * the framework calling this layout's own drawing.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.renvalio.app.R;

public class InfoMessageLayout extends LinearLayout {

    public InfoMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

}
