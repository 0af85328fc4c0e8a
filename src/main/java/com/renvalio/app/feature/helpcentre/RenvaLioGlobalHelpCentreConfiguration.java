/*
 * Supplies the app-specific parts of help-centre setup on top of GlobalHelpCentreConfiguration:
 * the signed-in user's details, whether an account exists, and the screen the restaurant search
 * leads to. Country, environment, network, connectivity and logging objects go straight to the
 * superclass, and the intent creator, preferences, auth state and token details are kept here.
 * getUserDetails also updates the shared ZendeskUserWrapper.INSTANCE as a side effect. It either
 * marks the visitor as a guest or sets a name and email, and this happens when the method is
 * called, before anyone subscribes to the returned Single.
 */
package com.renvalio.app.feature.helpcentre;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetails;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.helpcentre.ZendeskUserWrapper;
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.kirk.Kirk;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.type.Optional;

import io.reactivex.Single;

public class RenvaLioGlobalHelpCentreConfiguration extends GlobalHelpCentreConfiguration {

    private final IntentCreator intentCreator;
    private final RenvaLioPreferences renvaLioPreferences;
    private final AuthStateProvider authStateProvider;
    private final TokenUserDetailsProvider tokenUserDetailsProvider;

    /**
     * breakOutHandler is stored as intentCreator, which builds both intents that
     * newFindRestaurantResultsActivityIntent can return.
     */
    public RenvaLioGlobalHelpCentreConfiguration(CountryCode countryCode,
                                                Environment environment,
                                                IntentCreator breakOutHandler,
                                                RenvaLioPreferences renvaLioPreferences,
                                                NetworkConfiguration networkConfiguration,
                                                AuthStateProvider authStateProvider,
                                                TokenUserDetailsProvider tokenUserDetailsProvider,
                                                ConnectivityChecker connectivityChecker,
                                                Kirk kirk,
                                                EventLogger eventLogger) {

        super(countryCode, environment, kirk, connectivityChecker, networkConfiguration, eventLogger);

        this.intentCreator = breakOutHandler;
        this.renvaLioPreferences = renvaLioPreferences;
        this.authStateProvider = authStateProvider;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
    }

    @Nullable
    @Override
    public Single<Optional<UserWrapper>> getUserDetails() {
        TokenUserDetails tokenUserDetails = tokenUserDetailsProvider.getTokenUserDetails();
        // The user counts as a guest unless both a user id and an auth token are present. If
        // either is null, the result is an empty Optional.
        if (tokenUserDetails.getRenvaLioUserId() == null || authStateProvider.peekAuthToken()  == null) {
            ZendeskUserWrapper.INSTANCE.setVisitorAsGuest();
            return Single.just(Optional.<UserWrapper>empty());
        }
        // The third argument is always an empty string. The token is read again here, so the
        // wrapper holds its value at this moment.
        UserWrapper userWrapper = new UserWrapper(tokenUserDetails.getRenvaLioUserId(), tokenUserDetails.getUserGivenName(), "", tokenUserDetails.getUserEmail(), authStateProvider.peekAuthToken());
        ZendeskUserWrapper.INSTANCE.setVisitorInfo(userWrapper.getName(), userWrapper.getEmail());
        return Single.just(Optional.of(userWrapper));
    }

    @Override
    public boolean isPersonalisedHelpEnabled() {
        // Always false, whatever the user's login state.
        return false;
    }

    @Override
    public boolean hasAccount() {
        // Reflects the auth provider's current login state on each call and keeps no copy of it.
        return authStateProvider.isUserLoggedIn();
    }

    @NonNull
    @Override
    public Intent newFindRestaurantResultsActivityIntent(@NonNull Context context) {
        // TextUtils.isEmpty treats both null and "" as empty, and either one sends the user to the
        // home screen. Otherwise, results open for the stored postcode.
        final String postcode = renvaLioPreferences.getActivePostcode();
        if (TextUtils.isEmpty(postcode)) {
            return intentCreator.newHomeActivityIntent(context);
        }

        return intentCreator.newFindRestaurantResultsActivityIntent(context, postcode);
    }

}
