/*
 * Fills a buttons row: it applies the shared styling and the nugget's button style, empties the
 * view, then adds one button per attachment button.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget;
import com.renvalio.helpcentre.ui.bot.view.ButtonsView;

import java.util.List;

public class ButtonsBinder extends BaseBotBinder<ButtonsNugget, ButtonsView> {

    @Override
    public void bind(ButtonsNugget buttonsNugget, ButtonsView view) {
        super.bind(buttonsNugget, view);
        List<AttachmentButton> buttons = buttonsNugget.getButtons();

        view.setButtonStyle(buttonsNugget.getButtonStyle());
        // Clearing first stops buttons from a recycled row's earlier binding from staying.
        view.clearButtons();
        // When buttons are disabled, the row is left empty after clearing.
        if (buttonsNugget.areButtonsEnabled()) {
            for (AttachmentButton button : buttons) {
                view.addButton(button.getTitle(), button.getType(), button.getValue());
            }
        }
    }
}
