/*
 * Chat row contract for a group of action buttons that are added one by one by title, type and
 * value, cleared, and given a style resource.
 */
package com.renvalio.helpcentre.ui.bot.view;

import androidx.annotation.StyleRes;

public interface ButtonsView extends ChatView {
    void addButton(String title, String type, String value);

    void clearButtons();

    void setButtonStyle(@StyleRes int buttonStyle);
}
