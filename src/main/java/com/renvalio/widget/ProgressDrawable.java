/*
 * Drawable that draws an indeterminate spinner arc. Its head and tail sweep around the circle once
 * per CYCLE_TIME milliseconds, and the colour moves to the next entry of a resource array at each
 * cycle. draw drives the animation itself: it works out the phase from elapsed real time, draws
 * the arc, and calls invalidateSelf while spinning so the host draws it again. The bounds setters
 * size the stroke and the arc; start and stop reset the clock, and stop also returns to the first
 * colour and freezes on a full circle.
 */
package com.renvalio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Replacement for the regular progress drawables. It has a color animation.
 */
public class ProgressDrawable extends Drawable {

    public static final int CYCLE_TIME = 1000;

    /**
     * -1 marks a clock that has not started; the next draw replaces it.
     */
    private long startTime = -1;

    private int colorIndex = 0;

    private final ArrayList<Integer> colors = new ArrayList<>();

    private final Paint paint = new Paint();

    private final RectF arcBounds = new RectF();

    private boolean spinning = true;

    public ProgressDrawable(Context context) {
        super();
        loadColors(context);
        paint.setColor(colors.get(colorIndex));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void loadColors(Context context) {
        int[] colourStrings =
                context.getResources().getIntArray(R.array.progress_spinner_colors);

        for (int string : colourStrings) {
            colors.add(string);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        long now = SystemClock.elapsedRealtime();
        if (startTime == -1) {
            // Starting half a cycle back makes the first frame t = 500. At that point the head has
            // eased to a full turn and the tail has not moved, so the spinner first shows as a
            // complete ring.
            startTime = now - CYCLE_TIME / 2;
        }

        // When not spinning, half a cycle before the start draws the full circle
        long t = -CYCLE_TIME / 2;
        if(spinning) {
            t = now - startTime;
        }

        // Example: t = 2300 gives extra 2, so colorIndex moves two steps around the colour list, t
        // becomes 300 and startTime becomes now - 300. Frames that are skipped therefore skip
        // colours as well.
        while (t >= CYCLE_TIME) {
            long extra = t / CYCLE_TIME;
            colorIndex += extra;
            colorIndex %= colors.size();
            paint.setColor(colors.get(colorIndex));
            t -= CYCLE_TIME * extra;
            startTime = now - t;
        }

        float relativeTime = (float) t / CYCLE_TIME;

        // The head grows during the first half of the cycle and the tail during the second. At
        // relativeTime 0.75 the head is 1 and the tail eases to 0.5, so the arc starts at 90
        // degrees, half a turn from the top at -90, and sweeps 180.
        float tailSwipe = Math.max(0, relativeTime - 0.5f) * 2;
        float headSwipe = relativeTime * 2;
        tailSwipe = easing(tailSwipe);
        headSwipe = easing(Math.min(headSwipe, 1));
        float sweepValue = (headSwipe - tailSwipe);
        float startValue = tailSwipe;

        canvas.drawArc(arcBounds, (360 * startValue) - 90, 360 * sweepValue, false, paint);
        if(spinning) {
            invalidateSelf();
        }
    }

    /**
     * Cosine ease-in-out that maps 0 to 0, 0.5 to 0.5 and 1 to 1, and is slowest near both ends.
     */
    private float easing(float t) {
        return -0.5f * (float) (Math.cos(Math.PI * t) - 1);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    /**
     * Example: bounds 96 px wide give a 12 px stroke and an arc rectangle inset by 6 px on each
     * side, so the outer edge of the stroke touches the bounds.
     */
    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);

        float strokeWidth = bounds.width() / 8.f;
        arcBounds.set(bounds);
        arcBounds.inset(strokeWidth / 2, strokeWidth / 2);

        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Repeats the sizing from the Rect overload, so either entry point keeps the stroke and the
     * arc in step with the bounds.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        float strokeWidth = (right - left) / 8.f;
        arcBounds.set(left, top, right, bottom);
        arcBounds.inset(strokeWidth/2, strokeWidth/2);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Acts similar to {@link android.graphics.drawable.Animatable#start()}
     */
    public void start() {
        // Clearing startTime makes the next draw restart at the full-ring phase; colorIndex is
        // kept, so the colour carries on from where it was.
        spinning = true;
        startTime = -1;
        invalidateSelf();
    }

    /**
     * Acts similar to {@link android.graphics.drawable.Animatable#stop()}
     */
    public void stop() {
        // The frozen frame uses t = -500, where the eased head reaches 1 and the tail stays at 0,
        // drawn in the first colour.
        spinning = false;
        startTime = -1;
        colorIndex = 0;
        paint.setColor(colors.get(colorIndex));
        invalidateSelf();
    }
}
