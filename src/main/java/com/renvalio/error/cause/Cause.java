package com.renvalio.error.cause;

import androidx.annotation.StringRes;

/**
 * Representing the cause of the error that may occur during on HTTP request, I/O operation, crash and so on...
 * Implement this contract as an Enum or other in a project.
 */
public interface Cause {

    /**
     * Description to apply to the errorView
     *
     * @return string resource for the description text
     */
    @StringRes
    int getDescription();

    /**
     * Error code of this cause
     *
     * @return the id represented of the error
     */
    int getId();

    /**
     * Title to apply to the errorView
     *
     * @return string resource for the title text
     */
    @StringRes
    int getTitle();
}
