/*
 * The bind method leaves the login prompt view as it is and ignores the nugget.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpLoginView;
import com.renvalio.justrecycle.Binder;

public class PersonalisedHelpLoginBinder implements Binder<HelpCentreNugget, PersonalisedHelpLoginView> {
    @Override
    public void bind(HelpCentreNugget nugget, PersonalisedHelpLoginView view) {
        // Nothing to bind for this view.
    }
}
