/*
 * Wires a MaterialAutoCompleteTextView to its ButterKnife-annotated handlers. A TextWatcher sends
 * each text change to onTextChanged, and a touch listener sends every touch to onTouchEvent and
 * returns its result. unbind removes both and can run only once.
 */
package com.renvalio.location.widget;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class MaterialAutoCompleteTextView_ViewBinding implements Unbinder {
    private MaterialAutoCompleteTextView target;

    private View source;
    private TextWatcher textWatcher;

    @UiThread
    public MaterialAutoCompleteTextView_ViewBinding(MaterialAutoCompleteTextView target) {
        // The single-argument form attaches the listeners to the widget itself.
        this(target, target);
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public MaterialAutoCompleteTextView_ViewBinding(final MaterialAutoCompleteTextView target, View source) {
        this.target = target;

        this.source = source;
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) source).addTextChangedListener(textWatcher);
        View view;
        view = source;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchEvent(touchedView, event);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((TextView) source).removeTextChangedListener(textWatcher);
        textWatcher = null;
        source.setOnTouchListener(null);

        source = null;
    }
}
