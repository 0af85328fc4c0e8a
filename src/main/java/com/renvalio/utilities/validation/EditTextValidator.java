/*
 * Field validator for an EditText, which counts as filled in when its text is non-empty.
 */
package com.renvalio.utilities.validation;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextValidator extends FieldValidator<EditText> {

	public EditTextValidator(EditText view) {
		super(view);
	}

	@Override
	public boolean isNonEmpty(EditText view) {
		return !TextUtils.isEmpty(view.getText());
	}

}
