/*
 * Shows and hides the soft keyboard: the static methods fetch the InputMethodManager from a view's
 * or a given context, while the instance methods use the manager passed to the constructor and do
 * nothing when it is null.
 */
package com.renvalio.utilities.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class Keyboard {

    private InputMethodManager inputMethodManager;

    public Keyboard(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public static void hideKeyboard(@NonNull final View view) {
        final Context context = view.getContext();
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token selects which window's keyboard to hide; flags 0 add no
        // condition.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(@NonNull final Context context) {
        final InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void showKeyboard(@NonNull final Window window) {
        // Asks the window to show the keyboard through its soft input mode instead of the input
        // method manager.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void hideSoftKeyboard(final View view) {
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void toggleSoftKeyboard() {
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
