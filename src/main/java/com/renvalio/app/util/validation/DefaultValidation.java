/*
 * Default form checks built on Android's Patterns and on a password pattern from the resources.
 * Every check returns false for null input instead of throwing.
 */
package com.renvalio.app.util.validation;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import com.renvalio.app.R;

public class DefaultValidation implements Validation {

    @Override
    public boolean isEmailValid(String email) {
        // Leading and trailing whitespace is ignored for email, name and phone, but not for
        // passwords.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    @Override
    public boolean isNameValid(String name) {
        // A name made only of spaces fails, because it is empty once trimmed.
        return name != null && !TextUtils.isEmpty(name.trim());
    }

    @Override
    public boolean isPhoneNumberValid(Resources resources, String phoneNumber) {
        return phoneNumber != null && Patterns.PHONE.matcher(phoneNumber.trim()).matches();
    }

    @Override
    public boolean isCreatedPasswordValid(Resources resources, String password) {
        // The whole password must match the resource regex, because String.matches anchors both
        // ends.
        return password != null && password.matches(resources.getString(R.string.password_pattern));
    }

    @Override
    public boolean isCurrentPasswordValid(Resources resources, String password) {
        // Any non-empty password passes, including one made only of spaces, since no trimming
        // happens here.
        return !TextUtils.isEmpty(password);
    }
}
