/*
 * Fills the welcome block with the current user's name and a help prompt. The prompt string
 * resource is chosen by whether the configuration has an account.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpArticlesNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.WelcomeBlockView;
import com.renvalio.justrecycle.Binder;

public class WelcomeBlockBinder implements Binder<HelpArticlesNugget, WelcomeBlockView> {

    private final HelpCentreConfiguration configuration;
    /**
     * Set from outside through setUser and read only at bind time, so a change shows on the next
     * bind; it may be null.
     */
    private UserWrapper user;

    public WelcomeBlockBinder(HelpCentreConfiguration configuration) {
        this.configuration = configuration;
    }

    public UserWrapper getUser() {
        return user;
    }

    /**
     * Returns an empty string when no user has been set, so the welcome message never receives
     * null from this path.
     */
    protected String getUsername() {
        return user == null ? "" : user.getName();
    }

    public void setUser(UserWrapper user) {
        this.user = user;
    }

    @Override
    public void bind(HelpArticlesNugget nugget, WelcomeBlockView view) {
        view.setWelcomeMessage(getUsername());
        // Picks the logged-in or logged-out prompt by passing its resource id; the view resolves
        // the text.
        view.setNeedHelpMessage(configuration.hasAccount() ?
                R.string.title_activity_personalised_help_logged_in
                : R.string.title_activity_personalised_help_logged_out);
    }
}
