/*
 * Static factory for Material Snackbars that lets the message show up to three lines.
 */
package com.renvalio.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar whose message may wrap over three lines.
 */
public final class StyledSnackBar {

    private static final int MAX_LINES = 3;

    private StyledSnackBar() {
    }

    public static Snackbar make(@NonNull View view, @StringRes int resId, int duration) {
        // getText keeps any styling the string resource carries.
        return make(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // If the message view is not found, the Snackbar keeps its default line limit.
        if (textView != null) {
            textView.setMaxLines(MAX_LINES);
        }
        return snackbar;
    }
}
