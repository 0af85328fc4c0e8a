/*
 * Chat row that renders each button of an AttachmentContent into a container view. It goes through
 * the shared UiUtils helper, passing the current style and the action listener given at
 * construction. bindData only appends, so a reused row keeps its old buttons unless clearButtons
 * runs first. setButtonStyle affects only buttons added after it.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.view.ViewGroup;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.ButtonsView;
import com.renvalio.helpcentre.util.UiUtils;

import java.util.List;

public class ButtonsViewHolder extends AbstractCardViewHolder implements ButtonsView {
    private final BotActionListener actionListener;

    private ViewGroup buttonsContainer;
    /**
     * Defaults to the primary button style until setButtonStyle is called.
     */
    private int buttonStyle = R.style.Button_Primary;

    public ButtonsViewHolder(View itemView, BotActionListener actionListener) {
        super(itemView);
        this.actionListener = actionListener;
    }

    @Override
    public void addButton(String title, String type, String value) {
        // Each call adds one more button; nothing here checks for duplicates, so adding the same
        // title twice shows two buttons.
        UiUtils.addBotActionButton(buttonsContainer, title, type, value, buttonStyle, actionListener);
    }

    @Override
    public void bindData(AttachmentContent payload, boolean isFirstInBatch) {
        final List<AttachmentButton> buttons = payload.getButtons();
        // A null or empty button list leaves the container as it was.
        if (buttons != null && !buttons.isEmpty()) {
            for (AttachmentButton button : buttons) {
                addButton(button.getTitle(), button.getType(), button.getValue());
            }
        }
    }

    @Override
    public void clearButtons() {
        buttonsContainer.removeAllViews();
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        // Must be assigned before addButton or clearButtons run, since both act on this container.
        buttonsContainer = (ViewGroup) itemView.findViewById(R.id.ll_buttons_container);
    }

    @Override
    public void setButtonStyle(int style) {
        this.buttonStyle = style;
    }
}
