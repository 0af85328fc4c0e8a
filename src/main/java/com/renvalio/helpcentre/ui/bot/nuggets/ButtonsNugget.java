/*
 * Button row model holding the attachment buttons and a style resource. It defaults to the
 * BUTTONS_CAROUSEL type and primary style, and subclasses change these through the second
 * constructor and getButtonStyle.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import android.text.TextUtils;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;

import java.util.List;

public class ButtonsNugget extends BotNugget {

    private final List<AttachmentButton> buttons;

    public ButtonsNugget(String from, List<AttachmentButton> buttons) {
        super(Type.BUTTONS_CAROUSEL, from);
        this.buttons = buttons;
    }

    /**
     * Lets subclasses such as ButtonsFlowNugget set their own type.
     */
    public ButtonsNugget(Type type, String from, List<AttachmentButton> buttons) {
        super(type, from);
        this.buttons = buttons;
    }

    public int getButtonStyle() {
        return R.style.Button_Primary;
    }

    public List<AttachmentButton> getButtons() {
        return buttons;
    }

    @Override
    public String toString() {
        // Joins each button's string form with ", ".
        return "Buttons: " + TextUtils.join(", ", buttons);
    }
}
