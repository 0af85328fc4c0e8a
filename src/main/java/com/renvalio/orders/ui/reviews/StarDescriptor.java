/*
 * Maps a review rating from 0 to 6 to the string, background drawable and text colour used to
 * describe it, with lookup by rating through from().
 */
package com.renvalio.orders.ui.reviews;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.renvalio.orders.R;

public enum StarDescriptor {
    /**
     * EMPTY stands for no rating: its background is 0, so there is no drawable to apply, and
     * from() also returns it for any rating that matches no constant.
     */
    EMPTY(0, R.string.orders_empty, 0, R.color.aa_red),

    ONE_STAR(1, R.string.orders_review_order_1star_descriptor,
            R.drawable.orders_bg_light_pink_round_rect, R.color.aa_red),

    TWO_STARS(2, R.string.orders_review_order_2stars_descriptor,
            R.drawable.orders_bg_light_pink_round_rect, R.color.aa_red),

    THREE_STARS(3, R.string.orders_review_order_3stars_descriptor,
            R.drawable.orders_bg_light_orange_round_rect, R.color.aa_orange),

    FOUR_STARS(4, R.string.orders_review_order_4stars_descriptor,
            R.drawable.orders_bg_light_orange_round_rect, R.color.aa_orange),

    FIVE_STARS(5, R.string.orders_review_order_5stars_descriptor,
            R.drawable.orders_bg_light_green_round_rect, R.color.aa_green),

    SIX_STARS(6, R.string.orders_review_order_6stars_descriptor,
            R.drawable.orders_bg_light_green_round_rect, R.color.aa_green);

    private final int mRating;
    private final int mDescriptor;
    private int mBackground;
    private int mTextColor;

     StarDescriptor(int rating, int descriptor, int background, int textColor) {
        mRating = rating;
        mDescriptor = descriptor;
        mBackground = background;
        mTextColor = textColor;
    }

     /**
      * Scans the constants in declaration order and returns the first whose rating equals the
      * argument; for example from(3) gives THREE_STARS with the orange background and colour,
      * while from(7) or from(-1) gives EMPTY.
      */
     public static StarDescriptor from(final int rating) {
        for (StarDescriptor type : StarDescriptor.values()) {
            if (type.getRating() == rating) {
                return type;
            }
        }

        return EMPTY;
    }

    public int getRating() {
        return mRating;
    }

    @DrawableRes
    public int getBackground() {
        return mBackground;
    }

    @ColorRes
    public int getTextColor() {
        return mTextColor;
    }

    @StringRes
    public int getDescriptor() {
        return mDescriptor;
    }
}
