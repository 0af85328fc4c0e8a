/*
 * A card built from the widget_info_card layout, inflated into this LinearLayout and bound to five
 * fields by ButterKnife. Callers fill and restyle it through the getters, which hand out the bound
 * views themselves.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;
import com.renvalio.utilities.ui.UIUtils;

public class InfoCardLayout extends LinearLayout {

    @BindView(R.id.info_card_text)
    TextView mText;

    @BindView(R.id.info_card_text2)
    TextView mText2;

    @BindView(R.id.info_card_divider)
    View mDivider;

    @BindView(R.id.info_card_button)
    Button mButton;

    @BindView(R.id.info_card_heading)
    TextView mHeadingText;

    public InfoCardLayout(Context context) {
        super(context);
        inflateContent();
    }

    public InfoCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateContent();
    }

    private void inflateContent() {
        // Attaching with true makes the inflated views children of this layout, which is what lets
        // ButterKnife.bind(this) find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_info_card, this, true);
        ButterKnife.bind(this);

        // Runs after bind, since mButton is null until then.
        UIUtils.setVectorCompoundDrawableLeft(getContext(), mButton, R.drawable.ic_phone);
    }

    public Button getButton() { return mButton; }

    public View getDividerView() {
        return mDivider;
    }

    public TextView getHeadingTextView() { return mHeadingText; }

    public TextView getTextView() {
        return mText;
    }

    public TextView getTextView2() { return mText2; }
}
