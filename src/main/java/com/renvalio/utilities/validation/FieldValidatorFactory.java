/*
 * Chooses the field validator subclass from the view's runtime type: EditText first, then
 * CheckBox, and the plain TextView validator for any other TextView.
 */
package com.renvalio.utilities.validation;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class FieldValidatorFactory {

	public static <T extends TextView> FieldValidator<T> getFieldValidator(T view) {
		if (view instanceof EditText) {
			@SuppressWarnings("unchecked")
            FieldValidator<T> fieldValidator = (FieldValidator<T>) new EditTextValidator((EditText) view);
			return fieldValidator;
		}
		else if (view instanceof CheckBox) {
			@SuppressWarnings("unchecked")
            FieldValidator<T> fieldValidator = (FieldValidator<T>) new CheckboxValidator((CheckBox) view);
			return fieldValidator;
		}
		else {
			@SuppressWarnings("unchecked")
            FieldValidator<T> fieldValidator = (FieldValidator<T>) new TextViewValidator(view);
			return fieldValidator;
		}
	}

}
