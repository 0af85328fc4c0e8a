/*
 * Contract for a welcome block that takes a literal greeting string and a need-help message given
 * as a string resource id.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.StringRes;

public interface WelcomeBlockView {
    void setWelcomeMessage(String message);

    void setNeedHelpMessage(@StringRes final int messageRes);
}
