/*
 * Each constant fixes its id and two string resource ids at construction and returns them
 * unchanged through the Cause getters. toString reports only the id, so NO_INTERNET gives "Error
 * type : 13001".
 */
package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.cause.Cause;
import com.renvalio.helpcentre.R;

import java.util.Locale;

/**
 * A concrete implementation of a {@link Cause} for the Bot, containing cause ids, and string resource ids for the title and description.
 */
public enum BotCause implements Cause {
    UNAUTHORIZED_LOOP(
            13_000,
            R.string.error_generic_description,
            R.string.error_unauthorized_bot_go_to_human
    ),
    /**
     * Shares its string resources with HelpCentreCause.NO_INTERNET but uses a different id, 13001
     * against 12000, so the two remain distinguishable by id.
     */
    NO_INTERNET(
            13_001,
            R.string.error_offline_title,
            R.string.error_offline_description
    );

    private final int mId;
    private final int mTitleId;
    private final int mDescriptionId;

    BotCause(int id, @StringRes int title, @StringRes int description) {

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
        // Locale.ROOT keeps the number in plain ASCII digits whatever the device locale is.
        return String.format(Locale.ROOT, "Error type : %d", mId);
    }
}
