/*
 * Draws a moving highlight over its children: startShimmerAnimation runs a repeating 0-to-1
 * animator whose updates store progress and invalidate, and dispatchDraw paints a gradient band at
 * that progress over the children; stopShimmerAnimation ends it.
 */
package com.renvalio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Placeholder container that sweeps a light band across its children while loading.
 */
public class ShimmerLayout extends FrameLayout {

    private static final int DURATION_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void startShimmerAnimation() {
        // A second start while running is ignored, so there is never more than one animator.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Redraws so the band disappears, since dispatchDraw skips the overlay once animator is
        // null.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever; stopping it here keeps it from invalidating a view that is
        // no longer attached.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the band is painted over them.
        super.dispatchDraw(canvas);
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 2f;
        // The band is half the width and travels from fully left of the view to fully right: at
        // width 400 it starts at -200 when progress is 0, 100 at 0.5, and 400 at 1.
        float start = -band + progress * (getWidth() + band);
        // A new gradient each frame because its position moves with progress.
        paint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
