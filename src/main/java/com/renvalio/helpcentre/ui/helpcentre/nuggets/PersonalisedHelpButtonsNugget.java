/*
 * List item of type PERSONALISED_HELP_BUTTONS that, unlike the other nuggets, is built empty and
 * filled afterwards through setters with a list of Actions and an optional call-restaurant Action.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import androidx.annotation.Nullable;

import com.renvalio.helpcentre.model.consumerhelp.Action;

import java.util.List;

public class PersonalisedHelpButtonsNugget extends HelpCentreNugget {
    /**
     * Stays null until setActions is called, so getActions returns null on a freshly built nugget.
     */
    private List<Action> actions;

    @Nullable
    private Action callRestaurantAction;

    public PersonalisedHelpButtonsNugget(){
        super(Type.PERSONALISED_HELP_BUTTONS);
    }

    public List<Action> getActions() {
        return actions;
    }

    @Nullable
    public Action getCallRestaurantAction() {
        return callRestaurantAction;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setCallRestaurantAction(@Nullable Action callRestaurantAction) {
        this.callRestaurantAction = callRestaurantAction;
    }
}
