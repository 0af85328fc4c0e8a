/*
 * Draws the navigation drawer arrow icon with an optional red circular badge in its upper right,
 * which can hold centred white bold text. draw paints the arrow first and then, while enabled, the
 * circle and the text on top. Each setter repaints only when its value actually changes.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

import com.renvalio.app.R;

import java.util.Objects;

public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
    private boolean enabled;
    private Paint backgroundPaint;
    private Paint textPaint;
    private String text;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);

        // Enabled by default, so a new drawable shows an empty badge circle until it is disabled
        // or given text.
        enabled = true;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.aa_brand1_red));
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is a quarter of the intrinsic height, fixed here, so later bounds changes
        // don't rescale it.
        textPaint.setTextSize(getIntrinsicHeight() * 0.25f);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!enabled)
            return;

        Rect bounds = getBounds();
        // For 48 by 48 bounds the circle's centre is at (36, 12) with a radius of 12, so it
        // touches the top and right edges.
        float x = bounds.width() * 0.75f;
        float y = bounds.height() * 0.25f;
        float r = bounds.width() * 0.25f;

        canvas.drawCircle(x, y, r, backgroundPaint);

        // The circle is drawn even with null or empty text; only the text is skipped.
        if (text != null && text.length() != 0) {
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // drawText positions text by its baseline, so adding half the text height centres the
            // glyphs on the circle's centre; for example, text 10 pixels high at y 12 is drawn
            // with its baseline at 17.
            canvas.drawText(text, x, y + textBounds.height() / 2, textPaint);
        }
    }

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBackgroundColor(int color) {
        if (backgroundPaint.getColor() != color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    public void setText(String text) {
        // Objects.equals accepts null on either side, so setting null repaints only if text was
        // previously set.
        if (!Objects.equals(this.text, text)) {
            this.text = text;
            invalidateSelf();
        }
    }

    public void setTextColor(int color) {
        if (textPaint.getColor() != color) {
            textPaint.setColor(color);
            invalidateSelf();
        }
    }
}
