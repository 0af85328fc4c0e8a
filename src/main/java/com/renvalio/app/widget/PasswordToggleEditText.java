/*
 * Builds a password field from an inflated layout that holds an EditText and a CheckBox; checking
 * the box shows the password as plain text and unchecking hides it again. Each constructor
 * inflates the layout and keeps the string behind the android:hint resource. onFinishInflate then
 * finds both children, applies that hint and installs the toggle listener. The getters, setEnabled
 * and setOnEditorActionListener reach the inner views, so they work only after onFinishInflate has
 * run outside edit mode.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvalio.app.R;

/**
 * A subclass of {@code RelativeLayout} which combines an {@link android.widget.EditText} and a {@link android.widget.CheckBox} which are used
 * to toggle the password between clear and {@link android.text.InputType#TYPE_TEXT_VARIATION_PASSWORD}
 */
public class PasswordToggleEditText extends RelativeLayout {

    private static int unsetResourceId = -1;
    private static String androidNamespace = "http://schemas.android.com/apk/res/android";
    private static String hintAttributeName = "hint";

    private EditText passwordView;
    private String hintText;
    private CheckBox toggleCheckBox;

    public PasswordToggleEditText(Context context) {
        this(context, null);
        // A view built in code is not inflated from XML, so nothing else calls onFinishInflate;
        // calling it here wires up the children and the toggle.
        onFinishInflate();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        RelativeLayout.inflate(context, R.layout.widget_password_toggle_edittext, this);
        if (attrs != null) {
            // Reads the hint as a resource id in the android namespace. When no resource id is
            // found the -1 default comes back and hintText stays null.
            int hintResourceId = attrs.getAttributeResourceValue(androidNamespace, hintAttributeName, unsetResourceId);
            if (hintResourceId != unsetResourceId) {
                hintText = context.getString(hintResourceId);
            }
        }
    }

    public Editable getPassword() {
        return passwordView.getText();
    }

    public EditText getPasswordView() {
        return passwordView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor the children are not looked up, so passwordView and toggleCheckBox
        // stay null there.
        if (isInEditMode()) return;

        passwordView = (EditText) findViewById(R.id.edittext_password);
        // Captured once, before any toggle, because changing the input type can swap the
        // EditText's typeface; each toggle puts this one back.
        final Typeface typeface = passwordView.getTypeface();

        // Apply the hint read from the layout attributes to the inner EditText
        passwordView.setHint(hintText);
        toggleCheckBox = (CheckBox) findViewById(R.id.checkbox_password_toggle);

        toggleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int currentInputType = isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        InputType.TYPE_TEXT_VARIATION_PASSWORD;
                // Changing the input type moves the cursor, so the selection start is saved first.
                // It is -1 when there is none, and the check below skips that case.
                int currentSelection = passwordView.getSelectionStart();
                passwordView.setInputType(InputType.TYPE_CLASS_TEXT | currentInputType);
                passwordView.setTypeface(typeface);

                if (currentSelection >= 0) {
                    // Ensure the selection is kept after changing the input type.
                    passwordView.setSelection(currentSelection);
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        passwordView.setEnabled(enabled);
        toggleCheckBox.setEnabled(enabled);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        passwordView.setOnEditorActionListener(listener);
    }

}
