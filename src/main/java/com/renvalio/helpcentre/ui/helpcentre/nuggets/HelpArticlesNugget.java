/*
 * Field-less list item whose only content is the WELCOME_BLOCK type tag.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class HelpArticlesNugget extends HelpCentreNugget {

    public HelpArticlesNugget() {
        super(Type.WELCOME_BLOCK);
    }
}
