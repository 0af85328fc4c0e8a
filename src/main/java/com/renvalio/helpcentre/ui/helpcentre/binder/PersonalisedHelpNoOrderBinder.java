/*
 * The bind method leaves the no-order view as it is and ignores the nugget.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpNoOrderView;
import com.renvalio.justrecycle.Binder;

public class PersonalisedHelpNoOrderBinder implements Binder<HelpCentreNugget, PersonalisedHelpNoOrderView> {
    @Override
    public void bind(HelpCentreNugget nugget, PersonalisedHelpNoOrderView view) {
        // Nothing to bind for this view.
    }
}
