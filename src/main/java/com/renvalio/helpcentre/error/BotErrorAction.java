package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.R;

/**
 * This enum contains different kinds of actions that can be performed on the error screen of the Bot
 */
public enum BotErrorAction implements Action {

    /**
     * Each constant carries the string resource used as its button label on the bot error screen.
     */
    CHAT_WITH_HUMAN(R.string.label_chat_with_human),
    NO_THANKS(R.string.label_no_thanks),
    CLOSE(R.string.label_close);

    private final int mLabelId;

    BotErrorAction(@StringRes int labelId) {
        mLabelId = labelId;
    }

    /**
     * Returns a string resource id, not text; callers resolve it through Resources.
     */
    @Override
    @StringRes
    public int getLabelId() {
        return mLabelId;
    }

}
