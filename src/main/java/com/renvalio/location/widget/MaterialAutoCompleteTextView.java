/*
 * Autocomplete field whose compound icons follow its text: when empty it shows a search or back
 * icon at the start and a mic at the end, otherwise back and close. Icon swaps and touch handling
 * arrive through the ButterKnife binding. An RxJava stream debounces typing by 500 ms and filters
 * from there, because the overridden performFiltering lets only empty text through. Icon taps go
 * to an optional MaterialAutocompleteListener. Each constructor reads attributes before initViews,
 * which needs showSearchIcon.
 */
package com.renvalio.location.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.location.R;
import com.renvalio.utilities.text.TextWatcherAdapter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private boolean showSearchIcon;
    /**
     * Whether a start-icon tap reports backArrowClicked; always true when showSearchIcon is false,
     * and with the search icon false only while the text is empty.
     */
    private boolean backArrowVisible;
    private Drawable backIcon;
    private Drawable searchIcon;
    private Drawable micIcon;
    private Drawable closeIcon;
    private MaterialAutocompleteListener listener;
    /**
     * Minimum length for non-empty text to be filtered; the attribute default 0 lets any length
     * through.
     */
    private int completionThreshold;

    public MaterialAutoCompleteTextView(Context context) {
        super(context);
        readAttributes(context, null);
        initViews(context);
    }

    @Override
    public boolean enoughToFilter() {
        // Empty text always counts, so a cleared field can still filter; e.g. with threshold 3,
        // 'lo' is rejected and 'lon' accepted.
        return getText().length() == 0 || getText().length() >= completionThreshold;
    }

    public int getCompletionThreshold() {
        return completionThreshold;
    }

    @Override
    protected void replaceText(CharSequence text) {
        // Selecting a suggestion intentionally leaves the typed text untouched
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-filters the current text when attached while focused; through the override below,
        // this only takes effect for empty text.
        if (isFocused() && getAdapter() != null) {
            performFiltering(getText(), 0);
        }
    }

    /**
     * Not bound in edit mode. In the empty back-icon case backArrowVisible is left alone because
     * it is already true there.
     */
    @OnTextChanged
    void onTextChanged(CharSequence s) {

        if (s.toString().isEmpty()) {
            if (showSearchIcon) {
                backArrowVisible = false;
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchIcon, null, micIcon, null);
            } else {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, backIcon, null, micIcon, null);
            }
        } else {
            backArrowVisible = true;
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, backIcon, null, closeIcon, null);
        }
    }

    /**
     * Acts only on ACTION_UP and always returns false, so the view's own touch handling still
     * runs. getCompoundDrawables returns left, top, right, bottom, hence indexes 0 and 2.
     */
    @OnTouch
    boolean onTouchEvent(View view, MotionEvent event) {
        final Drawable left = getCompoundDrawables()[0];
        final Drawable right = getCompoundDrawables()[2];

        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        if (right != null) {
            int width = right.getBounds().width();
            // Hit zone starts one icon width plus end padding in from the right edge; it is
            // compared against the view-local X.
            int rightX = getWidth() - width - getPaddingRight();

            // E.g. width 400, icon 48 and padding 16 give 336. With empty text the end icon is the
            // mic, so micClicked is reported. Otherwise it is close, and clearing the text fires
            // onTextChanged, which restores the empty-state icons. Returning here keeps one tap
            // from also reaching the start icon.
            if (event.getX() >= rightX) {
                if (getText().toString().isEmpty()) {
                    if (listener != null) listener.micClicked();
                } else {
                    getText().clear();
                }
                return false;
            }
        }

        if (left != null) {
            int width = left.getBounds().width();
            // E.g. icon 48 plus padding 16: taps at X up to 64 count.
            int leftX = width + getPaddingLeft();

            if (event.getX() <= leftX) {
                if (backArrowVisible) {
                    if (listener != null) listener.backArrowClicked();
                }
            }
        }

        return false;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Non-empty text is filtered only by the debounced subscription, which calls
        // super.performFiltering to skip this check.
        if (text.length() == 0) {
            super.performFiltering(text, keyCode);
        }
    }

    public void setMaterialAutocompleteListener(MaterialAutocompleteListener listener) {
        this.listener = listener;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MaterialAutoCompleteTextView,
                0, 0);

        try {
            showSearchIcon = a.getBoolean(R.styleable.MaterialAutoCompleteTextView_showSearchIcon, false);
            completionThreshold = a.getInt(R.styleable.MaterialAutoCompleteTextView_completionThreshold, 0);
        } finally {
            a.recycle();
        }
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews(context);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {

        // In the layout editor none of this runs: no icons, binding or subscription.
        if (!isInEditMode()) {
            searchIcon = ContextCompat.getDrawable(context, R.drawable.iconography_search);
            backIcon = ContextCompat.getDrawable(context, R.drawable.iconography_navigation_up);
            closeIcon = ContextCompat.getDrawable(context, R.drawable.iconography_close);
            micIcon = ContextCompat.getDrawable(context, R.drawable.iconography_mic);

            tintIcon(context, searchIcon);
            tintIcon(context, backIcon);
            tintIcon(context, closeIcon);
            tintIcon(context, micIcon);

            ButterKnife.bind(this);

            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, showSearchIcon ? searchIcon : backIcon, null, micIcon, null);

            backArrowVisible = !showSearchIcon;
            subscribeToTextChanges();
            // Clicking the field opens the suggestion drop-down.
            InstrumentationCallbacks.setOnClickListenerCalled(this, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MaterialAutoCompleteTextView.this.showDropDown();
                }
            });
        }
    }

    private void tintIcon(Context context, Drawable drawable) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.icon_default_tint));
        }
    }

    private void subscribeToTextChanges() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // Added when subscribe() below runs, during construction; changes caused by
                // picking a suggestion are not emitted.
                addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!subscriber.isUnsubscribed() && !isPerformingCompletion()) {
                            subscriber.onNext(s.toString());
                        }
                    }
                });
            }
        })
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Reached with the last text only after 500 ms without changes. E.g.
                        // threshold 3: typing 'lon' quickly and pausing filters once for 'lon';
                        // pausing at 'lo' filters nothing.
                        if (s.length() >= completionThreshold) {
                            MaterialAutoCompleteTextView.super.performFiltering(s, 0);
                        }
                    }
                });
    }

    public interface MaterialAutocompleteListener {
        void backArrowClicked();

        void micClicked();
    }
}
