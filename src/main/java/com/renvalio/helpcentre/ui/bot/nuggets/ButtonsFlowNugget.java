/*
 * Button row with the flow-layout type that uses the secondary on-white button style instead of
 * its parent's primary style.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;

import java.util.List;

public class ButtonsFlowNugget extends ButtonsNugget {

    public ButtonsFlowNugget(String from, List<AttachmentButton> buttons) {
        super(Type.BUTTONS_FLOWLAYOUT, from, buttons);
    }

    @Override
    public int getButtonStyle() {
        return R.style.Button_Secondary_OnWhite;
    }
}
