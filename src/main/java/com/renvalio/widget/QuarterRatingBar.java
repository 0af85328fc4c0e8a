package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatRatingBar;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A RatingBar wrapper that keeps the rating it was given while displaying the fractional part
 * of each rating mapped to a fixed step.
 *
 * See {@link #fractionToStep(float)} for more information
 */
public class QuarterRatingBar extends AppCompatRatingBar {

    /**
     * Holds the rating as the parent stored it before display rounding; this is what getRating()
     * and the saved state return.
     */
    private float currentRating;

    /**
     * This constructor changes no step size and reads no rating attribute.
     */
    public QuarterRatingBar(Context context) {
        super(context);
    }

    public QuarterRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QuarterRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The step size is set before the rating attribute is re-applied, so the 0.1 step governs
        // how the parent stores that rating.
        setStepSize(0.1f);
        readRatingAttribute(context, attrs);
    }

    // update the set rating to our own supported rating
    private void readRatingAttribute(Context context, AttributeSet attrs) {
        // Reads android:rating directly. When it is absent the rating is 0, which still goes
        // through setRating.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.rating});
        float newRating = a.getFloat(0, 0f);
        a.recycle();

        setRating(newRating);
    }

    /**
     * Rounds the value half up to one decimal place.
     */
    @VisibleForTesting
    float roundToOneDecimal(float number) {
        // Going through Float.toString rounds the decimal text, not the binary value. 0.35f is
        // stored just below 0.35, so new BigDecimal(0.35f) would round to 0.3, while "0.35" rounds
        // to 0.4.
        BigDecimal bd = new BigDecimal(Float.toString(number));
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        return bd.floatValue();
    }

    /**
     * Returns the step based on the fractional part of the rating, rounded to one decimal
     *
     * <code>0.0       -> 0.0</code>
     * <code>0.1 - 0.3 -> 0.4</code>
     * <code>0.4 - 0.6 -> 0.5</code>
     * <code>0.7 - 0.9 -> 0.6</code>
     * <code>1.0       -> 1.0</code>
     *
     * @throws IllegalArgumentException if the rounded fractional value is below 0.0 or above 1.0
     */
    @VisibleForTesting
    float fractionToStep(float fractional) {
        // Example: 0.25 rounds to 0.3, giving i = 3 and a step of 0.4.
        int i = (int) (roundToOneDecimal(fractional) * 10);
        switch(i) {
            case 0: return 0f;
            case 1: return 0.4f;
            case 2: return 0.4f;
            case 3: return 0.4f;
            case 4: return 0.5f;
            case 5: return 0.5f;
            case 6: return 0.5f;
            case 7: return 0.6f;
            case 8: return 0.6f;
            case 9: return 0.6f;
            // A fraction that rounds to 1.0 shows as the next whole star; for example, 3.97
            // displays as 4.0.
            case 10: return 1f;
            // Negative fractions reach here for negative ratings, because % keeps the sign of the
            // dividend.
            default: throw new IllegalArgumentException(
                    "fractionalPart value should be greater or equals to 0.0 and less than 1.0");
        }
    }

    /**
     * Returns the closest step of our defined array given the current rating
     */
    @VisibleForTesting
    float roundRating(float currentRating) {
        // Examples: 4.2 displays as 4.4, 4.5 as 4.5, and 4.8 as 4.6.
        float difference = currentRating % 1; // fractional part
        return (currentRating - difference) + fractionToStep(difference);
    }

    @Override
    public float getRating() {
        // Keep track of our own rating rather than the one returned by super.getRating() since
        // that holds the rounded value being displayed
        return currentRating;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.rating = currentRating;

        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State from another class is passed to the parent untouched.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        // The parent restores only the rounded, displayed value; the unrounded rating comes back
        // only through this field.
        currentRating = ss.rating;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public void setRating(float rating) {
        // The order matters: the parent stores the raw rating first so that currentRating can read
        // it back, and then the rounded value replaces it for display.
        super.setRating(rating);
        currentRating = super.getRating(); // Called after setRating() so super rating has been set
        super.setRating(roundRating(rating));
    }

    static class SavedState extends View.BaseSavedState {
        private float rating;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in the same order as writeToParcel: the parent state first, then the rating.
            rating = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(rating);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
