/*
 * Field-less list item that carries nothing beyond its PERSONALISED_HELP_NO_ORDER type tag.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class PersonalisedHelpNoOrderNugget extends HelpCentreNugget {

    public PersonalisedHelpNoOrderNugget() {
        super(Type.PERSONALISED_HELP_NO_ORDER);
    }
}
