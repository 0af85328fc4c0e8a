/*
 * Each constant fixes an id and two string resource ids at construction and returns them unchanged
 * through the Cause getters. A screen can show the title and description for a failure while the
 * id identifies it, as in toString, where TICKET_CREATION_ERROR becomes "Error type : 12300".
 */
package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.cause.Cause;
import com.renvalio.helpcentre.R;

import java.util.Locale;

/**
 * A concrete implementation of a {@link Cause} for the HelpCentre, containing ids for causes, titles and descriptions
 */
public enum HelpCentreCause implements Cause {
    NO_INTERNET(
            12_000,
            R.string.error_offline_title,
            R.string.error_offline_description
    ),

    /**
     * Shares its title and description with NETWORK_ERROR_LOADING_ARTICLES, so only the ids 12101
     * and 12102 tell the two apart. Code that must distinguish them has to compare ids or
     * constants, not the displayed text.
     */
    ERROR_LOADING_ARTICLES(
            12_101,
            R.string.error_generic_title,
            R.string.error_loading_articles
    ),
    NETWORK_ERROR_LOADING_ARTICLES(
            12_102,
            R.string.error_generic_title,
            R.string.error_loading_articles
    ),
    NO_ARTICLE_FOUND(
            12_103,
            R.string.error_generic_title,
            R.string.error_article_not_found
    ),
    NO_SECTION_AVAILABLE(
            12_1004,
            R.string.error_generic_title,
            R.string.error_generic_description
    ),

    /**
     * CONSUMER_HELP_API_ERROR and TICKET_CREATION_ERROR show the same title and message and differ
     * only in id, 12200 against 12300.
     */
    CONSUMER_HELP_API_ERROR(
            12_200,
            R.string.error_generic_title,
            R.string.error_consumer_help_flow_message
    ),

    TICKET_CREATION_ERROR(
            12_300,
            R.string.error_generic_title,
            R.string.error_consumer_help_flow_message
    );


    private final int mId;
    private final int mTitleId;
    private final int mDescriptionId;

    HelpCentreCause(int id, @StringRes int title, @StringRes int description) {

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
        return String.format(Locale.ROOT, "Error type : %d", mId);
    }
}
