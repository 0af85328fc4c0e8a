/*
 * Field validator for a CheckBox that treats the box as filled in only when it is checked.
 */
package com.renvalio.utilities.validation;

import android.widget.CheckBox;

public class CheckboxValidator extends FieldValidator<CheckBox> {

	public CheckboxValidator(CheckBox view) {
		super(view);
	}

	@Override
	public boolean isNonEmpty(CheckBox view) {
		return view.isChecked();
	}

}
