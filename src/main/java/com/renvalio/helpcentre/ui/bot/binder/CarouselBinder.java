/*
 * Rebuilds a carousel row on each bind: reset the view, set whether card buttons are enabled, add
 * the attachments as cards, then refresh.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget;
import com.renvalio.helpcentre.ui.bot.view.CarouselChatView;

public class CarouselBinder extends BaseBotBinder<CarouselNugget, CarouselChatView> {

    @Override
    public void bind(CarouselNugget carouselNugget, CarouselChatView view) {
        super.bind(carouselNugget, view);
        // Reset drops state left from the row's previous binding.
        view.reset();
        view.setButtonsEnabled(carouselNugget.areButtonsEnabled());
        view.addCards(carouselNugget.getAttachmentList());
        view.refresh();
    }
}
