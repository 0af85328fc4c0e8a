/*
 * Replaces a text range with the same characters drawn over a translucent rounded rectangle.
 * getSize() reserves exactly the measured text width, and draw() paints the background and then
 * the text in opaque black.
 */
package com.renvalio.location.validation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float origin, int top, int baseLine, int bottom, @NonNull Paint paint) {
        // The box extends 1px past the text on each side, from 4px below the line top to 1px above
        // its bottom.
        RectF rect = new RectF(origin - 1f, top + 4, origin + measureTextWidth(paint, text, start, end) + 1f,
                bottom - 1);
        // The Paint belongs to the caller, so each color is set explicitly: half-alpha for the
        // fill, then opaque black for the text.
        paint.setColor(0x80FEC752);
        canvas.drawRoundRect(rect, 5.0f, 5.0f, paint);
        paint.setColor(0xFF000000);
        canvas.drawText(text, start, end, origin, baseLine, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the span keeps the line's normal font metrics.
        return Math.round(measureTextWidth(paint, text, start, end));
    }
}
