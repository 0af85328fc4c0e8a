/*
 * Builds one styled line: bold quantity text, a space, then product text. Each part is formatted
 * from a string resource given at construction, using the quantity or the product string as the
 * argument. The price overload converts the double with String.valueOf, so 2.5 becomes "2.5" and
 * 3.0 becomes "3.0", with no currency or decimal formatting.
 */
package com.renvalio.widget;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.utilities.ui.SpannableBuilder;

/**
 * A helper class used to format portions of menu information
 */
public class MultiProductFormatter {

    @StringRes
    private final int quantityStringRes;

    @StringRes
    private final int nameStringRes;

    public MultiProductFormatter(@StringRes int quantityStringRes, @StringRes int nameStringRes) {
        this.quantityStringRes = quantityStringRes;
        this.nameStringRes = nameStringRes;
    }

    public CharSequence buildMultiProduct(int quantity, double productPrice,
            @NonNull final Resources resources) {
        return buildMultiProduct(quantity, String.valueOf(productPrice), resources);
    }

    public CharSequence buildMultiProduct(int quantity, String productString,
            @NonNull final Resources resources) {
        // Only the quantity part carries the bold span; the space and the name part are left
        // unstyled.
        return new SpannableBuilder()
                .append(resources.getString(quantityStringRes, quantity), new StyleSpan(Typeface.BOLD))
                .append(" ")
                .append(resources.getString(nameStringRes, productString))
                .build();
    }
}
