package com.renvalio.error.cause;

import android.content.res.Resources;

import com.renvalio.error.R;

/**
 * Wrapper surrounding the Cause interface used between the final view displayed and the default one,
 * This class is a wrapper, we need to use this class for set title and description and calculate texts
 * to display in the builder and getter.
 */
public class CauseWrapper {

    private String title;
    private String description;
    private final Cause cause;

    /**
     * False by default, so the description includes the error code.
     */
    private boolean errorCodeHidden;
    private Resources resources;

    public CauseWrapper(Cause cause, Resources resources) {
        this.cause = cause;
        this.resources = resources;
    }

    public Cause getCause() {
        return cause;
    }

    public String getDescription() {

        // A cause that returns R.string.overriden_value must have its text supplied. Without an
        // override, reading it throws instead of showing the placeholder.
        if (cause.getDescription() == R.string.overriden_value && description == null) {
            throw new IllegalStateException("You should override the Description or use another Cause");
        }

        // An override always wins. Otherwise the text is looked up in the current resources on
        // every call.
        return description == null ? resources.getString(cause.getDescription()) : description;
    }

    public int getId() {
        return cause.getId();
    }

    public String getTitle() {

        if (cause.getTitle() == R.string.overriden_value && title == null) {
            throw new IllegalStateException("You should override the Title or use another Cause");
        }

        return title == null ? resources.getString(cause.getTitle()) : title;
    }

    public void hideErrorCode() {
        errorCodeHidden = true;
    }

    public boolean isErrorCodeHidden() {
        return errorCodeHidden;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Resources are only used when text is read, so a swap affects later reads.
     */
    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
