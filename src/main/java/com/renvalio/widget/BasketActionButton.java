package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Toolbar basket button showing the item count and total, dimmed while the basket syncs.
 */
public class BasketActionButton extends AppCompatButton {

    private static final float SYNCING_ALPHA = 0.5f;

    public BasketActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(int itemCount, CharSequence formattedTotal) {
        // Two spaces separate the count and the total, e.g. "3  £12.50".
        setText(itemCount + "  " + formattedTotal);
    }

    public void setStateIdle() {
        setAlpha(1f);
        setEnabled(true);
    }

    public void setStateSyncing() {
        // While disabled, clicks are ignored until setStateIdle or setStateError.
        setAlpha(SYNCING_ALPHA);
        setEnabled(false);
    }

    /**
     * The button stays usable so the basket can be opened to retry.
     */
    public void setStateError() {
        setAlpha(1f);
        setEnabled(true);
    }
}
