/*
 * TabLayout that switches each tab label's typeface between a selected font and an unselected
 * font, both loaded from asset paths given as XML attributes. Every constructor calls
 * readAttributes, which loads the fonts, styles tab 0 as selected when both fonts exist, and
 * registers one selection listener. The listener and setSelectedTabText reach the labels by
 * walking the child views: the first child is the tab strip, each strip child is a tab holder, and
 * each holder's second child is the label.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Custom TabLayout that allows the fonts used for selected and unselected tab labels to be
 * customised.
 */
public class JETabLayout extends TabLayout {

    /**
     * Null when no selectedFontPath attribute is given; the listener then leaves newly selected
     * labels as they are.
     */
    private Typeface selectedTypeface;

    private Typeface unselectedTypeface;

    public JETabLayout(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    /**
     * Restyles every tab against the given index: that tab's label gets the selected typeface and
     * all the others get the unselected one, passing on whichever value each field holds.
     */
    public void setSelectedTabText(int selectedTab) {
        styleTabs(selectedTab);
    }

    private void styleTabs(int selected) {
        // Expects the strip to hold one LinearLayout per tab with the label at index 1; any other
        // structure fails with a cast error or a null error.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
            LinearLayout tabHolderView = (LinearLayout) slidingTabStrip.getChildAt(i);
            //Chose the second child in the holder as thats the textview for some reason.
            TextView tabTextView = (TextView) tabHolderView.getChildAt(1);

            if (i == selected) {
                tabTextView.setTypeface(selectedTypeface);
            } else {
                tabTextView.setTypeface(unselectedTypeface);
            }
        }
    }

    public JETabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if(attrs != null) {
            // Attributes are read only when an AttributeSet exists, so the plain constructor loads
            // no fonts but still registers the listener.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JETabLayout,
                    defStyleAttr, 0);

            String selectedFontPath = a.getString(R.styleable.JETabLayout_selectedFontPath);
            String unselectedFontPath = a.getString(R.styleable.JETabLayout_unselectedFontPath);

            if(selectedFontPath != null) {
                selectedTypeface = Typeface.createFromAsset(context.getAssets(), selectedFontPath);
            }

            if(unselectedFontPath != null) {
                unselectedTypeface = Typeface.createFromAsset(context.getAssets(), unselectedFontPath);
            }

            // Initial styling needs both fonts, and it marks tab 0 as selected across whatever tab
            // holders the strip contains during construction.
            if(selectedTypeface != null && unselectedTypeface != null) {
                styleTabs(0);
            }

            a.recycle();
        }

        // Sits outside the attrs check, so each constructor installs exactly one listener.
        addTabSelectionListener();
    }

    public JETabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void addTabSelectionListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Each font is applied on its own, so if only one font is set, labels still change
                // for that state.
                if(selectedTypeface != null) {
                    setTabTypeface(selectedTypeface, tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if(unselectedTypeface != null) {
                    setTabTypeface(unselectedTypeface, tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * The tab's position is used directly as the child index within the strip.
     */
    private void setTabTypeface(Typeface typeface, int position) {
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        LinearLayout tabHolderView = (LinearLayout) slidingTabStrip.getChildAt(position);

        //Chose the second child in the holder as thats the textview for some reason.
        TextView tabTextView = (TextView) tabHolderView.getChildAt(1);
        tabTextView.setTypeface(typeface);
    }
}
