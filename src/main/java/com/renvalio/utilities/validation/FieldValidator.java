/*
 * Base for validating one view against an ordered list of rules, holding the view only weakly.
 * Callers chain addValidationRule and setMandatory, then call validate. validate runs the rules in
 * list order and calls onError on the first failing rule before returning false. Subclasses supply
 * isNonEmpty, which the mandatory rule uses.
 */
package com.renvalio.utilities.validation;

import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class FieldValidator<T extends TextView> {

    public interface ValidationRule<T> {

        boolean isSatisfied(T view);

        void onError(T view);
    }


    public interface MandatoryFieldValidationRule<T> {

        void onError(T view);
    }

    /**
     * Weak, so the validator does not keep the view alive; once the view is collected, getView
     * returns null and validate passes.
     */
    private WeakReference<T> viewReference;

    private List<ValidationRule<T>> validationRules = new ArrayList<ValidationRule<T>>();

    @SuppressWarnings("unchecked")
    public FieldValidator<T> addValidationRule(ValidationRule<T> rule) {
        validationRules.add(rule);
        return this;
    }

    public void clearValidationRules() {
        validationRules.clear();
    }

    public abstract boolean isNonEmpty(T view);

    public FieldValidator(T view) {
        this.viewReference = new WeakReference<T>(view);
    }

    @Nullable
    public T getView() {
        return viewReference.get();
    }

    /**
     * The default mandatory rule sets an empty error message on the view.
     */
    public FieldValidator<T> setMandatory() {
        setMandatory(new MandatoryFieldValidationRule<T>() {

            @Override
            public void onError(T view) {
                if (view != null) {
                    view.setError("");
                }
            }
        });
        return this;
    }

    public boolean validate() {
        T view = viewReference.get();
        // A collected view counts as valid, so it never blocks the form.
        if (view == null) {
            return true;
        }

        for (ValidationRule<T> item : validationRules) {
            if (!item.isSatisfied(view)) {
                item.onError(view);
                return false;
            }
        }

        return true;
    }

    public FieldValidator<T> setMandatory(final String message) {

        setMandatory(new MandatoryFieldValidationRule<T>() {

            @Override
            public void onError(T view) {
                if (view != null) {
                    view.setError(message);
                }
            }
        });

        return this;
    }

    // the mandatory check always runs before any other rule
    public FieldValidator<T> setMandatory(final MandatoryFieldValidationRule<T> rule) {
        // Inserting at index 0 means a later setMandatory call runs ahead of an earlier one, and
        // each call adds another rule.
        validationRules.add(0, new ValidationRule<T>() {

            @Override
            public boolean isSatisfied(T view) {
                return isNonEmpty(view);
            }

            @Override
            public void onError(T view) {
                rule.onError(view);
            }
        });

        return this;
    }
}
