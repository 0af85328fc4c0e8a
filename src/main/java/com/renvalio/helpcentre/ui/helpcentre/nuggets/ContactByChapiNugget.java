/*
 * List item of type CONTACT_BY_CHAPI that carries the list of Action entries given at
 * construction; the list reference is kept as passed and never replaced.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.consumerhelp.Action;

import java.util.List;

public class ContactByChapiNugget extends HelpCentreNugget {
    @NonNull
    private final List<Action> actions;

    public ContactByChapiNugget(@NonNull List<Action> actions) {
        super(Type.CONTACT_BY_CHAPI);
        this.actions = actions;
    }

    @NonNull
    public List<Action> getActions() {
        return actions;
    }
}
