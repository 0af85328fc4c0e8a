package com.renvalio.app.util.validation;

import android.content.res.Resources;

/**
 * Checks of the values users type into account and checkout forms.
 */
public interface Validation {

    boolean isEmailValid(String email);

    boolean isNameValid(String name);

    /**
     * Resources let an implementation read its patterns from string resources, as the
     * created-password check does.
     */
    boolean isPhoneNumberValid(Resources resources, String phoneNumber);

    boolean isCreatedPasswordValid(Resources resources, String password);

    boolean isCurrentPasswordValid(Resources resources, String password);
}
