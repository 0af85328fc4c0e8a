/*
 * Full-screen overlay that holds a SearchView and a back control, and is shown or hidden with a
 * circular reveal centred at a horizontal position the caller supplies. The constructor inflates
 * either a custom layout or the default one, and reads an optional icon tint. onFinishInflate then
 * finds the search view, the back wrapper and the back button, throws if any of them is absent,
 * and caches the wrapper's left margin and padding. animateShow stores revealX, which both the
 * reveal and the back-button slide-in use, and animateHide reuses it so the circle shrinks back
 * towards the same point.
 */
package com.renvalio.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renvalio.utilities.ui.Keyboard;

/**
 * Layout that masks the screen replacing the Action Bar with a {@link SearchView} that provides
 * a good user experience. Use an instance of this class to show search suggestions to the user.
 */
public class JESearchOverlay extends FrameLayout {

    private SearchView searchView;

    private View backWrap;

    private View backButton;

    /**
     * Horizontal centre of the reveal circle. It is set by animateShow and read again by
     * createRevealAnimator when hiding, so a hide before any show centres the circle at 0.
     */
    private int revealX;

    /**
     * True from the start of animateHide until its animation ends; canHide returns false in that
     * window.
     */
    private boolean hiding;

    /**
     * Cached in onFinishInflate so that animateShow can shift the back wrapper relative to revealX
     * before sliding it to its laid-out place.
     */
    private int backLeftMargin;

    private int backPaddingLeft;

    /**
     * The attribute's presence, not the colour value, decides whether tinting happens, so a tint
     * of 0 is still applied.
     */
    private boolean hasIconTint;

    private int iconTint;

    public JESearchOverlay(Context context) {
        this(context, null);
    }

    public JESearchOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JESearchOverlay(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JESearchOverlay);
        setClickable(true);

        // A custom layout attribute replaces the default layout. Either one is inflated straight
        // into this view, so it must contain the ids that onFinishInflate requires.
        if(a.hasValue(R.styleable.JESearchOverlay_layout)) {
            int resId = a.getResourceId(R.styleable.JESearchOverlay_layout, -1);
            LayoutInflater.from(context).inflate(resId, this);
        }
        else {
            LayoutInflater.from(context).inflate(R.layout.je_search_overlay, this);
        }

        if(a.hasValue(R.styleable.JESearchOverlay_searchIconTint)) {
            hasIconTint = true;
            iconTint = a.getColor(R.styleable.JESearchOverlay_searchIconTint, 0);
        }

        a.recycle();
    }

    /**
     * Hide the overlay with animation
     */
    public void animateHide() {
        // Set before the animation starts, so canHide reports false at once.
        hiding = true;

        searchView.clearFocus();

        Animator anim = createRevealAnimator(false);
        anim.setDuration(300);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only after the circle has shrunk to zero does the view become INVISIBLE and the
                // query get cleared. Passing true submits the empty query, so query listeners are
                // told about the clear.
                setVisibility(INVISIBLE);
                searchView.setQuery("", true);
                hiding = false;
            }
        });
        anim.start();
    }

    /**
     * Show the overlay with animation
     *
     * @param initialX Coordinate on the screen to centre the circular mask, usually the position
     *                 of the action that user invoked to show the overlay
     */
    public void animateShow(int initialX) {
        // Stored first because createRevealAnimator reads it.
        revealX = initialX;

        searchView.onActionViewExpanded();
        searchView.requestFocus();
        // The search view starts transparent and fades in only when the reveal's end callback
        // runs.
        searchView.setAlpha(0);

        setVisibility(INVISIBLE);
        Keyboard.showKeyboard(getContext());

        // The radius comes from getWidth and getHeight, so the view needs to have been laid out
        // for the circle to grow beyond zero.
        Animator anim = createRevealAnimator(true);
        anim.setDuration(500);

        setVisibility(VISIBLE);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                searchView.animate()
                        .alpha(1)
                        .setStartDelay(0);
            }
        });
        anim.start();

        // Element offset to start the animation on
        backWrap.setTranslationX(revealX - (backLeftMargin + backPaddingLeft));

        // Example: with revealX 900, margin 16 and padding 8, the wrapper starts 876 px to the
        // right and then slides to translation 0 over 500 ms, starting 50 ms after the call.
        Animator slideInAnim = ObjectAnimator.ofFloat(backWrap, "translationX", 0);
        slideInAnim.setStartDelay(50);
        slideInAnim.setDuration(500);
        slideInAnim.start();

        // The back background is animated only when it implements Animatable; any other drawable
        // stays static.
        if (backButton.getBackground() instanceof Animatable) {
            Animatable icon = (Animatable) backButton.getBackground();
            icon.start();
        }
    }

    /**
     * Determine whether or not the overlay is visible and not already in the process of hiding
     *
     * @return <code>true</code> if overlay can be hidden, <code>false</code> otherwise
     */
    public boolean canHide() {
        return getVisibility() == VISIBLE && !hiding;
    }

    /**
     * Obtain reference to search view used by the overlay so that listeners can be attached
     *
     * @return search view
     */
    public SearchView getSearchView() {
        return searchView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // A missing search view, back wrapper or back button fails here with an exception, rather
        // than causing a null dereference later in a show or hide.
        searchView = (SearchView) findViewById(R.id.search_view);
        if (searchView == null) {
            throw new RuntimeException("JESearchOverlay is missing a SearchView in it's layout");
        }

        backWrap = findViewById(R.id.back_wrap);
        backButton = findViewById(R.id.back);

        if (backWrap == null || backButton == null) {
            throw new RuntimeException("JESearchOverlay is missing a Back/Up button in it's layout");
        }

        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from switching to its full-screen extract
        // editor, so the overlay stays visible while the user types.
        searchView.setImeOptions(searchView.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // This is the SearchView's own internal close button; if that id does not resolve, the
        // default icon is kept.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        if (closeButton != null) {
            closeButton.setImageResource(R.drawable.iconography_close_active);
        }

        // Tapping anywhere on the wrapper, not only on the button itself, starts the animated
        // hide.
        backWrap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animateHide();
            }
        });

        // The tint was read in the constructor but can only be applied here, because the back
        // button exists only after inflation.
        if (hasIconTint) {
            Drawable icon = backButton.getBackground();
            DrawableCompat.setTint(DrawableCompat.wrap(icon), iconTint);
            backButton.setBackground(icon);
        }


        // The cast requires the wrapper's parent to be a FrameLayout. The cached margin and
        // padding are what animateShow subtracts from revealX.
        FrameLayout.LayoutParams backWrapParams = (LayoutParams) backWrap.getLayoutParams();
        backLeftMargin = backWrapParams.leftMargin;
        backPaddingLeft = backWrap.getPaddingLeft();

    }

    /**
     * Makes the overlay visible at once, with no reveal, slide or fade, and fills in the query.
     * Passing submit as true also submits that query to the listeners.
     */
    public void show(CharSequence query, boolean submit) {
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.requestFocus();
        searchView.setQuery(query, submit);

        Keyboard.showKeyboard(getContext());

        if (backButton.getBackground() instanceof Animatable) {
            Animatable icon = (Animatable) backButton.getBackground();
            icon.start();
        }

        setVisibility(VISIBLE);
    }

    // Circular reveal centred on revealX, growing when showing and shrinking when hiding
    private Animator createRevealAnimator(boolean show) {
        // Example: a 1080 by 1920 overlay with revealX 900 centres the circle at (900, 960) with a
        // radius of 1920, growing from 0 when showing and shrinking to 0 when hiding.
        int hw = revealX;
        int hh = getHeight() / 2;
        int w = Math.max(getWidth(), getHeight());

        if (show) {
            return ViewAnimationUtils.createCircularReveal(this,
                    hw, hh, 0f, w);
        }
        else {
            return ViewAnimationUtils.createCircularReveal(this,
                    hw, hh, w, 0);
        }
    }
}
