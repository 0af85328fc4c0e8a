/*
 * List item of type HEADER carrying a title string that is set once at construction.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class HeaderNugget extends HelpCentreNugget {
    private final String title;
    public HeaderNugget(String title) {
        super(Type.HEADER);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
