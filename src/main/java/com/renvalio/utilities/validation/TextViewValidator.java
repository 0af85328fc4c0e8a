/*
 * Fallback field validator for any TextView, which counts as filled in when its text is neither
 * null nor empty.
 */
package com.renvalio.utilities.validation;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewValidator extends FieldValidator<TextView> {

	public <T extends TextView> TextViewValidator(T view) {
		super(view);
	}

	@Override
	public boolean isNonEmpty(TextView view) {
		return !TextUtils.isEmpty(view.getText());
	}

}
