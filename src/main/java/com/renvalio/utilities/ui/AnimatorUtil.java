/*
 * Inflates an animator resource and configures it for a target with a start delay, an optional
 * duration, interpolator and listener; the short overloads pass a duration of 0 and a null
 * interpolator, so the values from the resource stay. The animator can also be added to a caller's
 * list, and is returned without being started.
 */
package com.renvalio.utilities.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.TimeInterpolator;
import android.content.Context;

import androidx.annotation.AnimatorRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.List;

public class AnimatorUtil {

    public Animator loadAnimator(@NonNull Context context, @AnimatorRes int animatorId, @NonNull Object target,
                                 @IntRange(from = 0) long delay, List<Animator> animatorList) {
        return loadAnimator(context, animatorId, target, delay, 0, null, animatorList, null);
    }

    public Animator loadAnimator(@NonNull Context context, @AnimatorRes int animatorId, @NonNull Object target,
                                 @IntRange(from = 0) long delay, List<Animator> animatorList, Animator.AnimatorListener listener) {
        return loadAnimator(context, animatorId, target, delay, 0, null, animatorList, listener);
    }

    public Animator loadAnimator(@NonNull Context context, @AnimatorRes int animatorId, @NonNull Object target,
                                 @IntRange(from = 0) long delay, @IntRange(from = 0) long duration, TimeInterpolator interpolator,
                                 List<Animator> animatorList, Animator.AnimatorListener listener) {
        Animator animator = AnimatorInflater.loadAnimator(context, animatorId);
        animator.setTarget(target);
        animator.setStartDelay(delay);
        // Zero keeps the duration inflated from the resource; only positive values override it.
        if (duration > 0) {
            animator.setDuration(duration);
        }
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        // A null list skips collection; otherwise the caller's list gains this animator in call
        // order.
        if (animatorList != null) {
            animatorList.add(animator);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }
}
