/*
 * Contract for a row whose action buttons can be cleared, appended one action at a time and
 * counted, plus a contact text line.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import com.renvalio.helpcentre.model.consumerhelp.Action;

public interface ContactByChapiView {
    void removeAllButtons();

    void addAction(Action action);

    int getButtonsCount();

    void setContactText(String text);
}
