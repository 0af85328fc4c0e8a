/*
 * A Toolbar that implements UnderlineSwitcher by swapping its whole background: transparent to
 * hide, the background_secondary colour to show.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renvalio.app.R;

public class JEToolbar extends Toolbar implements UnderlineSwitcher {

    public JEToolbar(Context context) {
        super(context);
    }

    public JEToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JEToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void hideUnderline() {
        // Replaces any background set in XML, and showUnderline sets the colour resource rather
        // than restoring that earlier background.
        setBackground(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
    }

    @Override
    public void showUnderline() {
        setBackground(ContextCompat.getDrawable(getContext(), R.color.background_secondary));
    }
}
