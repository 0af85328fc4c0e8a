package com.renvalio.error.action;

import androidx.annotation.StringRes;

/**
 * This is the default button action used by the default constructor of the view and for constructing
 * an empty view with this default by using the BaseAction.OK as parameter.
 */
public enum BaseAction implements Action {

    /**
     * The label comes from the platform's own string resource, so this library does not need to
     * define it.
     */
    OK(android.R.string.ok);

    private final
    @StringRes
    int mLabelId;

    BaseAction(int id) {
        mLabelId = id;
    }

    @Override
    @StringRes
    public int getLabelId() {
        return mLabelId;
    }
}
