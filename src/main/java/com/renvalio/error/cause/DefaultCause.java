package com.renvalio.error.cause;

import androidx.annotation.StringRes;

import com.renvalio.error.R;

import java.util.Locale;

/**
 * Default cause which represents the default error
 */
public enum DefaultCause implements Cause {

    /**
     * When an error occured, this is the default cause
     */
    DEFAULT_ERROR(1002, R.string.app_name, R.string.app_name);

    private final int mTitleId,
            mDescriptionId,
    /**
     * Code of error
     */
    mId;

    /**
     * Arguments are ordered id, title, description. DEFAULT_ERROR uses app_name for both its title
     * and its description.
     */
    DefaultCause(int id, @StringRes int title, @StringRes int description) {
        mId = id;
        mTitleId = title;
        mDescriptionId = description;
    }

    @Override
    public int getDescription() {
        return mDescriptionId;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public int getTitle() {
        return mTitleId;
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the output independent of the device locale, for example "Error type :
        // 1002".
        return String.format(Locale.ROOT, "Error type : %d", mId);
    }
}
