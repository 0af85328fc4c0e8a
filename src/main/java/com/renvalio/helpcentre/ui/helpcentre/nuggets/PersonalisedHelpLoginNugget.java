/*
 * Field-less list item that carries nothing beyond its PERSONALISED_HELP_LOGIN type tag.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class PersonalisedHelpLoginNugget extends HelpCentreNugget {

    public PersonalisedHelpLoginNugget() {
        super(Type.PERSONALISED_HELP_LOGIN);
    }
}
