package com.renvalio.app.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;

public class AddressView extends FrameLayout {

    @BindView(R.id.address_section_title)
    TextView title;

    @BindView(R.id.address_section_input_address_name)
    EditText addressName;

    @BindView(R.id.address_section_input_street_address_line_1_container)
    TextInputLayout addressLine1Container;

    @BindView(R.id.address_section_input_city_container)
    TextInputLayout cityContainer;

    @BindView(R.id.address_section_input_postcode_container)
    TextInputLayout postcodeContainer;

    @BindView(R.id.address_section_input_street_address_line_1)
    EditText addressLine1;

    @BindView(R.id.address_section_input_street_address_line_2)
    EditText addressLine2;

    @BindView(R.id.address_section_input_street_address_line_3)
    EditText addressLine3;

    @BindView(R.id.address_section_input_city)
    EditText city;

    @BindView(R.id.address_section_input_postcode)
    EditText postCode;

    /**
     * Stored only for callers; nothing in this view reads it.
     */
    private int addressId = 0;

    /**
     * Set by set2LineVersion and never reset here, so once set the mode lasts for the view's
     * lifetime.
     */
    private boolean twoLineMode = false;

    public AddressView(Context context) {
        super(context);
        if(!isInEditMode()) {
            initView();
        }
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            initView();
        }
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode()) {
            initView();
        }
    }


    private void initView() {
        inflate(getContext(), R.layout.customview_address_view, this);
        ButterKnife.bind(this);

        // Runs once after binding; each call appends another asterisk to the current hint.
        markMandatoryFields();
    }

    private void markMandatoryFields() {
        // A hint of "Street" becomes "Street*"; the asterisk is the only mark of a mandatory field
        // before validation.
        addressLine1Container.setHint(String.format("%s*", addressLine1Container.getHint()));
        cityContainer.setHint(String.format("%s*", cityContainer.getHint()));
        postcodeContainer.setHint(String.format("%s*", postcodeContainer.getHint()));
    }

    /**
     * All three checks run without stopping at the first failure, so every empty mandatory field
     * gets its error in one pass, and the result is true only when none is empty. Whitespace-only
     * text counts as filled, because only isEmpty is tested.
     */
    public boolean evaluate() {
        boolean successful = true;

        if (addressLine1.getText().toString().isEmpty()) {
            showMandatoryErrorForAddressLine1();
            successful = false;
        }

        if (city.getText().toString().isEmpty()) {
            showMandatoryErrorForCity();
            successful = false;
        }

        if (postCode.getText().toString().isEmpty()) {
            showMandatoryErrorForPostcode();
            successful = false;
        }

        return successful;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public String getAddressLine1() {
        return addressLine1.getText().toString();
    }

    /**
     * In two-line mode the visible third field holds the second line. For example, after
     * set2LineVersion, typing "Flat 2" there makes this return "Flat 2" and makes getAddressLine3
     * return an empty string.
     */
    public String getAddressLine2() {
        if (twoLineMode) {
            return addressLine3.getText().toString();
        }
        return addressLine2.getText().toString();
    }

    public String getAddressLine3() {
        if (twoLineMode) {
            return "";
        }
        return addressLine3.getText().toString();
    }

    public String getAddressName() {
        return addressName.getText().toString();
    }

    public String getCity() {
        return city.getText().toString();
    }

    public String getPostCode() {
        return postCode.getText().toString();
    }

    public void hideTitle() {
        title.setVisibility(GONE);
    }

    /**
     * Fields are filled through the setters, so two-line mode has to match the mode in use at save
     * time. A two-line save restored in three-line mode puts the text from the third field into
     * the second field and leaves the third empty. A state that is not a SavedState fails the
     * cast.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;

        setAddressName(ss.addressName);
        setAddressLine1(ss.addressLine1);
        setAddressLine2(ss.addressLine2);
        setAddressLine3(ss.addressLine3);
        setCity(ss.city);
        setPostcode(ss.postCode);

        // The frame's own state, wrapped inside SavedState when saving, is unwrapped and handed
        // back to the superclass.
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.addressName = getAddressName();
        ss.addressLine1 = getAddressLine1();
        ss.addressLine2 = getAddressLine2();
        ss.addressLine3 = getAddressLine3();
        ss.city = getCity();
        ss.postCode = getPostCode();

        return ss;
    }

    /**
     * Hides only the second field; the third stays visible and takes over the second line's data.
     */
    public void set2LineVersion() {
        twoLineMode = true;
        addressLine2.setVisibility(GONE);
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1.setText(addressLine1);
    }

    public void setAddressLine2(String addressLine2) {
        // Routes to whichever field currently plays the second line, mirroring getAddressLine2.
        if (twoLineMode) {
            this.addressLine3.setText(addressLine2);
        } else {
            this.addressLine2.setText(addressLine2);
        }
    }

    public void setAddressLine3(String addressLine3) {
        if (!twoLineMode) {
            this.addressLine3.setText(addressLine3);
        }
    }

    public void setAddressName(String addressName) {
        this.addressName.setText(addressName);
    }

    public void setCity(String city) {
        this.city.setText(city);
    }

    public void setPostcode(String postCode) {
        this.postCode.setText(postCode);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void showMandatoryErrorForAddressLine1() {
        showFieldError(addressLine1Container);
    }

    public void showMandatoryErrorForCity() {
        showFieldError(cityContainer);
    }

    public void showMandatoryErrorForPostcode() {
        showFieldError(postcodeContainer);
    }

    /**
     * Every field receives the same mandatory-field message.
     */
    private void showFieldError(TextInputLayout textInputLayout) {
        textInputLayout.setError(getResources().getString(R.string.label_form_error_field_mandatory));
    }

    /**
     * Carries the six text values alongside the frame's own state. The parcel-reading constructor
     * and writeToParcel must keep the same field order, or values land in the wrong fields.
     */
    static class SavedState extends View.BaseSavedState {
        String addressName;
        String addressLine1;
        String addressLine2;
        String addressLine3;
        String city;
        String postCode;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.addressName = in.readString();
            this.addressLine1 = in.readString();
            this.addressLine2 = in.readString();
            this.addressLine3 = in.readString();
            this.city = in.readString();
            this.postCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.addressName);
            out.writeString(this.addressLine1);
            out.writeString(this.addressLine2);
            out.writeString(this.addressLine3);
            out.writeString(this.city);
            out.writeString(this.postCode);
        }

        /**
         * Parcelable requires this creator so the system can rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
