package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.R;

/**
 * This enum contains different kinds of actions that can be performed on the error screen of the Help Centre
 */
public enum HelpCentreAction implements Action {

    /**
     * Each constant maps to the string resource used as its button label on the help centre error
     * screen.
     */
    RETRY(R.string.retry_view_button_label),
    CHAT_WITH_US(R.string.label_chat_with_us),
    NO_THANKS(R.string.label_no_thanks);

    private final int mLabelId;

    HelpCentreAction(@StringRes int labelId) {
        mLabelId = labelId;
    }

    /**
     * Returns a string resource id that callers must resolve to text.
     */
    @Override
    @StringRes
    public int getLabelId() {
        return mLabelId;
    }
}
