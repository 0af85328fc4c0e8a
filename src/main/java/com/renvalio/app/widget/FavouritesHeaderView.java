/*
 * A LinearLayout with no behaviour of its own, offering only the constructor that layout inflation
 * uses.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FavouritesHeaderView extends LinearLayout {

    public FavouritesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
