/*
 * Rebuilds the personalised-help buttons container from the nugget. It adds the call-restaurant
 * button first, then each order action, then a divider.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpButtonsNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView;
import com.renvalio.justrecycle.Binder;

public class PersonalisedHelpButtonsBinder implements Binder<PersonalisedHelpButtonsNugget, PersonalisedHelpButtonsView> {

    @Override
    public void bind(PersonalisedHelpButtonsNugget nugget, PersonalisedHelpButtonsView view) {
        // Clearing first keeps a recycled view from accumulating buttons across binds.
        view.clearContainer();
        // Either the call-restaurant action or the action list may be null, and each is skipped
        // independently; the divider is added regardless.
        if (nugget.getCallRestaurantAction() != null) {
            view.addButton(nugget.getCallRestaurantAction());
        }
        if (nugget.getActions() != null) {
            for (final Action action : nugget.getActions()) {
                view.addButton(action);
            }
        }
        view.addDivider();
    }
}
