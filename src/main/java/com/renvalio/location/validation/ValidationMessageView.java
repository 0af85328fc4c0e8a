/*
 * Card that shows a validation message with a grow-and-fade-in animation and hides it with a
 * shrink-and-fade. show() sets the text, resets scale to 0.8 and alpha to 0, then animates to full
 * size. hide() animates back down and sets GONE when the animation ends. The last shown string
 * resource is kept, so a repeated show() of an already visible message does nothing. Tapping the
 * text hides the card. The text view is looked up in onFinishInflate, so show() needs the view
 * inflated from a layout that has that id.
 */
package com.renvalio.location.validation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.renvalio.location.R;

public class ValidationMessageView extends CardView {

    /**
     * Each hide or show replaces its animator, so isRunning() reflects the most recent run.
     */
    private AnimatorSet hideAnimator = new AnimatorSet();
    private AnimatorSet showAnimator = new AnimatorSet();
    private TextView messageText;
    private int messageResource;

    public ValidationMessageView(Context context) {
        this(context, null);
    }

    public ValidationMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidationMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isNewMessage(@StringRes int newMessage) {
        // For example, showing the same resource again after hide() counts as new, because the
        // card is no longer VISIBLE.
        return this.messageResource != newMessage || this.getVisibility() != VISIBLE;
    }

    /**
     * Return true if ValidationMessageView is not hiding or already hidden
     */
    private boolean isVisibleAndIdle() {
        return !hideAnimator.isRunning() && this.getVisibility() != GONE;
    }

    public void hide() {
        if (isVisibleAndIdle()) {
            playHideAnimation();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageText = findViewById(R.id.location_validation_message_text);
        messageText.setOnClickListener(view -> hide());
    }

    public void show(@StringRes int message) {
        if (isNewMessage(message)) {
            this.messageResource = message;
            messageText.setText(message);
            // Starting at 0.8 scale and zero alpha gives the show animation its grow-and-fade-in
            // from a consistent point.
            this.setScaleX(0.8f);
            this.setScaleY(0.8f);
            this.setAlpha(0);
            this.setVisibility(VISIBLE);
            playShowAnimation();
        }
    }

    private void playHideAnimation() {
        hideAnimator = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.8f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.8f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0);

        // 150 ms with an accelerating curve, so the card shrinks and fades faster toward the end.
        hideAnimator.setDuration(150);
        hideAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
        hideAnimator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only after the fade finishes, so the card takes no layout space once
                // hidden and isVisibleAndIdle() then returns false.
                setVisibility(GONE);
            }
        });

        hideAnimator.start();
    }

    private void playShowAnimation() {
        showAnimator = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1);

        showAnimator.setDuration(280);
        // An overshoot tension of 1.5 lets the values briefly pass 1 before settling over 280 ms.
        showAnimator.setInterpolator(new OvershootInterpolator(1.5f));
        showAnimator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);

        showAnimator.start();
    }

}
