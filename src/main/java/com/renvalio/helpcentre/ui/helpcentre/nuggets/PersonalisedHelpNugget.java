/*
 * List item of type PERSONALISED_HELP holding the OrderWrapper passed at construction, which its
 * getter returns as stored.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.OrderWrapper;

public class PersonalisedHelpNugget extends HelpCentreNugget {
    private final OrderWrapper orderWrapper;

    public PersonalisedHelpNugget(OrderWrapper orderWrapper) {
        super(Type.PERSONALISED_HELP);
        this.orderWrapper = orderWrapper;
    }

    public OrderWrapper getOrderWrapper() {
        return orderWrapper;
    }
}
