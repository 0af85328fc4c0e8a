/*
 * Lets the AndroidX ViewModelProvider build a UserInfoViewModel from a user wrapper, the help
 * centre configuration, a Kirk instance and a TimeProvider, all fixed at construction.
 */
package com.renvalio.helpcentre.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.helpcentre.ZendeskUserWrapper;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.userform.UserInfoViewModel;
import com.renvalio.kirk.Kirk;
import com.renvalio.utilities.time.TimeProvider;

public class UserInfoViewModelFactory implements ViewModelProvider.Factory {

    private final ZendeskUserWrapper zendeskUserWrapper;
    private final HelpCentreConfiguration helpCentreConfiguration;
    private final Kirk kirk;
    private final TimeProvider timeProvider;

    /**
     * Stores the four dependencies unchanged and unchecked; a null here surfaces only once the
     * view model uses it.
     */
    public UserInfoViewModelFactory(ZendeskUserWrapper zendeskUserWrapper,
                                    HelpCentreConfiguration helpCentreConfiguration,
                                    Kirk kirk,
                                    TimeProvider timeProvider) {
        this.zendeskUserWrapper = zendeskUserWrapper;
        this.helpCentreConfiguration = helpCentreConfiguration;
        this.kirk = kirk;
        this.timeProvider = timeProvider;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is ignored and every call builds a fresh UserInfoViewModel with the
        // shared dependencies in this order, so this factory must only serve requests for that
        // class; any other T fails with ClassCastException at the caller.
        return (T) new UserInfoViewModel(
                zendeskUserWrapper,
                helpCentreConfiguration,
                kirk,
                timeProvider
        );
    }
}
