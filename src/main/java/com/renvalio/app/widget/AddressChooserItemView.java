/*
 * Represents one selectable address row: it inflates its layout, binds a bold title, a body line
 * and a radio button, and reports taps to a listener along with the row's position. Both the radio
 * button and the surrounding container notify the listener, and the container checks the radio
 * button first. Position and listener are set from outside and default to 0 and null.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.app.R;

public class AddressChooserItemView extends FrameLayout {

    @BindView(R.id.address_chooser_address_title)
    TextView addressTitleTextView;

    @BindView(R.id.address_chooser_address_body)
    TextView addressBodyTextView;

    @BindView(R.id.address_chooser_radiobutton)
    RadioButton addressChooserRadioButton;

    private OnAddressClickedListener addressClickedListener;

    private int position;

    public AddressChooserItemView(Context context) {
        super(context);
        // Skipped in the layout editor preview, so the bound fields stay null there.
        if (!isInEditMode()) {
            initView();
        }
    }

    public AddressChooserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public AddressChooserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }

    /**
     * Inflating attaches the layout to this frame; binding must come after it so the ids can be
     * found among the children.
     */
    private void initView() {
        inflate(getContext(), R.layout.widget_address_item, this);
        ButterKnife.bind(this);
    }

    public boolean isChecked() {
        return addressChooserRadioButton.isChecked();
    }
    /**
     * The radio button has already toggled itself by the time this runs, so the only remaining
     * step is telling the listener.
     */
    @OnClick(R.id.address_chooser_radiobutton)
    public void onClickAddress() {
        if(null == addressClickedListener) {
            return;
        }
        addressClickedListener.addressClicked(position);
    }

    @OnClick(R.id.address_chooser_address)
    public void onClickAddressContainer() {
        // A tap anywhere on the row checks the radio button before notifying, so it behaves like a
        // tap on the button itself.
        addressChooserRadioButton.setChecked(true);
        if(null == addressClickedListener) {
            return;
        }

        addressClickedListener.addressClicked(position);
    }

    public void setAddress(String displayAddressName, String displayAddressDetails) {
        // A null or empty value hides the view, and no branch here makes it visible again, so a
        // hidden title stays hidden on later calls.
        if(null == displayAddressName || displayAddressName.isEmpty()) {
            addressTitleTextView.setVisibility(GONE);
        } else {
            Spannable title = new SpannableString(displayAddressName);
            // The bold span runs from the first to the last character.
            title.setSpan(new StyleSpan(Typeface.BOLD), 0, displayAddressName.length(), 0);
            addressTitleTextView.setText(title);
        }

        if(null == displayAddressDetails || displayAddressDetails.isEmpty()) {
            addressBodyTextView.setVisibility(GONE);
        } else {
            addressBodyTextView.setText(displayAddressDetails);
        }
    }

    public void setAddressChooserListener(OnAddressClickedListener listener) {
        this.addressClickedListener = listener;
    }

    public void setChecked(boolean selected) {
        addressChooserRadioButton.setChecked(selected);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
