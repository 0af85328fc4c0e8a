/*
 * Sets a light font from app assets on each given TextInputLayout.
 */
package com.renvalio.widget;

import android.graphics.Typeface;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutTypeApplicator {

    public static void applyStyle(TextInputLayout... inputLayouts) {
        for (TextInputLayout inputLayout : inputLayouts) {
            // Creates a fresh Typeface for each layout, from the asset path in a string resource.
            Typeface typeface = Typeface.createFromAsset(inputLayout.getResources().getAssets(), inputLayout.getResources().getString(R.string.font_primary_light));
            inputLayout.setTypeface(typeface);
        }

    }
}
