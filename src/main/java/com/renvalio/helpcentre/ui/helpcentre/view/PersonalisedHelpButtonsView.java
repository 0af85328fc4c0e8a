/*
 * Contract for a container of personalised-help buttons. It can be cleared, filled with action
 * buttons and dividers, asked for a default button, and told when customisation is loading and
 * whether personalised help is enabled.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import com.renvalio.helpcentre.model.consumerhelp.Action;

public interface PersonalisedHelpButtonsView {

    void addDivider();

    void clearContainer();

    void addButton(final Action action);

    void loadingCustomisation();

    void personalisedHelpEnabled();

    void personalisedHelpDisabled();

    void showDefaultButton();
}
