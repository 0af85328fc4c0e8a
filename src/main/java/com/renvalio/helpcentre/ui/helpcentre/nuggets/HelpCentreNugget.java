/*
 * Base of the help-centre list items: subclasses pass their fixed Type to this constructor, and
 * code such as the diff callback checks getType() before casting an item to a concrete subclass,
 * so a subclass must pass the tag that matches it.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class HelpCentreNugget {
    private final Type type;

    public enum Type {
        WELCOME_BLOCK,
        FEATURED_ARTICLE,
        ARTICLE_SECTION,
        ARTICLE,
        CONTACT,
        CONTACT_BY_CHAPI,
        HEADER,
        PERSONALISED_HELP,
        PERSONALISED_HELP_BUTTONS,
        PERSONALISED_HELP_NO_ORDER,
        PERSONALISED_HELP_LOGIN;
    }

    public HelpCentreNugget(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
