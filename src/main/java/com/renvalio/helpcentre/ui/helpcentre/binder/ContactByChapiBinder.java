/*
 * Fills a contact view with one button per action from the nugget and a contact text derived from
 * which kinds of action are present. A static table maps action types to ContactUiUtil flags.
 * Rebinding is skipped when the same action list was last bound and the view already holds that
 * many buttons.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ActionType;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ContactByChapiNugget;
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactByChapiView;
import com.renvalio.justrecycle.Binder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactByChapiBinder implements Binder<ContactByChapiNugget, ContactByChapiView> {

    /**
     * Action types without an entry here still get a button but add no flag, so they do not affect
     * the contact text.
     */
    private static final Map<ActionType, ContactUiUtil.Flag> flagsByActionType;

    static {
        flagsByActionType = new HashMap<>();
        flagsByActionType.put(ActionType.CHATBOT, ContactUiUtil.Flag.BOT);
        flagsByActionType.put(ActionType.LIVECHAT, ContactUiUtil.Flag.LIVECHAT);
        flagsByActionType.put(ActionType.MAIL, ContactUiUtil.Flag.EMAIL);
        flagsByActionType.put(ActionType.CALL, ContactUiUtil.Flag.TELEPHONY);
    }

    private final Resources resources;
    private final HelpCentreConfiguration configuration;
    /**
     * Holds the list from the last full bind. It is shared by every view this binder instance
     * binds, not stored per view.
     */
    private List<Action> previousActions;

    public ContactByChapiBinder(HelpCentreConfiguration configuration, Resources resources) {
        this.configuration = configuration;
        this.resources = resources;
    }

    @Override
    public void bind(ContactByChapiNugget nugget, ContactByChapiView view) {

        Set<ContactUiUtil.Flag> uiFlags = new HashSet<>();

        List<Action> actions = nugget.getActions();
        // The list comparison uses equals on the action lists. The button-count check makes a view
        // that does not hold that many buttons rebuild even when the list matches.
        if (actions.equals(previousActions) && view.getButtonsCount() == actions.size()) {

            return;
        }

        // Clears existing buttons first, so rebinding a recycled view does not stack old buttons
        // under new ones.
        view.removeAllButtons();
        for (Action action : actions) {
            // Flags collect in a Set, so repeated types count once. For example, actions [CALL,
            // MAIL, CALL] give three buttons but flags {TELEPHONY, EMAIL}.
            if (flagsByActionType.containsKey(action.getType())) {
                uiFlags.add(flagsByActionType.get(action.getType()));
            }
            view.addAction(action);
        }
        view.setContactText(ContactUiUtil.getContactText(uiFlags, resources, configuration));
        this.previousActions = actions;
    }
}
