/*
 * LinearLayout that inflates its banner layout into itself during construction and shows text
 * through the layout's text view, either a literal CharSequence or a string resource id.
 */
package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Widget that renders the banner graphics with the content provided
 */
public class OfferBannerView extends LinearLayout {

    private TextView bannerText;

    public OfferBannerView(Context context) {
        super(context);
        initView(context);
    }

    public OfferBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so bannerText is looked up before any setText call can reach
     * it.
     */
    private void initView(Context context) {
        inflate(context, R.layout.widget_offer_banner, this);

        bannerText = (TextView) findViewById(R.id.widget_offer_banner_text);
    }

    public void setText(CharSequence text) {
        bannerText.setText(text);
    }

    public void setText(int stringId) {
        bannerText.setText(stringId);
    }
}
