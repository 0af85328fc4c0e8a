/*
 * A text-appearance span whose textStyle is a style resource read by TextAppearanceSpan. When that
 * appearance sets a family or a style, the span works out which bold or italic it must fake and
 * puts the constructor's typeface on the paint; a positive text size is always applied.
 */
package com.renvalio.app.text.style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

public class CustomTypefaceSpan extends TextAppearanceSpan {

    private Typeface typeface;

    public CustomTypefaceSpan(Context context, Typeface typeface, int textStyle) {
        super(context, textStyle);
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        // When the appearance sets neither family nor style, the typeface work is skipped, but the
        // size below still applies.
        if (getFamily() != null || getTextStyle() != 0) {
            Typeface old = ds.getTypeface();
            int oldStyle = old != null ? old.getStyle() : 0;
            // Merges the requested style bits with the paint's current ones: BOLD asked for on
            // ITALIC text gives bold italic.
            int fakeStyle = getTextStyle() | oldStyle;

            Typeface tf;
            if (getFamily() != null) {
                tf = Typeface.create(getFamily(), fakeStyle);
            } else if (old == null) {
                tf = Typeface.defaultFromStyle(fakeStyle);
            } else {
                tf = Typeface.create(old, fakeStyle);
            }

            // Any bits the created typeface cannot supply are left set and then faked, with fake
            // bold or a -0.25 skew for italic.
            fakeStyle = fakeStyle & ~(tf.getStyle());
            if ((fakeStyle & Typeface.BOLD) != 0) {
                ds.setFakeBoldText(true);
            }
            if ((fakeStyle & Typeface.ITALIC) != 0) {
                ds.setTextSkewX(-0.25f);
            }

            ds.setTypeface(typeface);
        }

        // A size of zero or less leaves the paint's size alone.
        if (getTextSize() > 0) {
            ds.setTextSize(getTextSize());
        }
    }
}
