package com.renvalio.utilities.validation;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides scalable form validation.
 * 
 * 1- Create an instance of FormValidator
 * 
 * 2- Use FormValidator.addField and chain calls to setMandatory etc.
 * 
 * e.g. FormValidator validator = new FormValidator(); validator.addField(emailEditText).setMandatory("Enter Email");
 * 
 * 3- Call FormValidator.validate
 * 
 * e.g. if (validator.validate()) {...}
 */
public class FormValidator {

	private List<FieldValidator> fieldValidators;

	public FormValidator() {
		fieldValidators = new ArrayList<FieldValidator>();
	}

	public <T extends TextView> FieldValidator<T> addField(T view) {
		FieldValidator<T> fieldValidator = FieldValidatorFactory.getFieldValidator(view);
		fieldValidators.add(fieldValidator);
		return fieldValidator;
	}

	public <T extends TextView> boolean removeField(T view) {
		boolean removed = false;
		
		for (int i = 0; i < fieldValidators.size(); i++) {
			// Only the first validator for the view is removed; a view added twice keeps its
			// second validator. Collected views return null and never match.
			if (view.equals(fieldValidators.get(i).getView())) {
				fieldValidators.remove(i);
				removed = true;
				break;
			}
		}
		
		return removed;
	}

	/**
	 * Drops every field, including the rules attached to them.
	 */
	public void reset() {
		fieldValidators.clear();
	}

	public boolean validate() {

		boolean result = true;
		// Every field is validated without stopping early, so each invalid field shows its own
		// error at the same time.
		for (FieldValidator fieldValidator : fieldValidators) {
			if (fieldValidator != null) {
				if (!fieldValidator.validate()) {
					result = false;
				}
			}
		}

		return result;
	}
	
}
