/*
 * Contract for everything the help centre asks of its host. It covers country and network
 * settings, the current customisation and contact actions, channel availability and opening hours,
 * order and account state, analytics and auth callbacks. GlobalHelpCentreConfiguration implements
 * most of it and leaves account and navigation details to subclasses.
 */
package com.renvalio.helpcentre.injector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.error.model.BoomResult;
import com.renvalio.helpcentre.AuthenticationListener;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.config.CustomerServiceConfig;
import com.renvalio.helpcentre.config.HelpCentreNetworkConfig;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ActionType;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.kirk.Kirk;
import com.renvalio.mvp.PresenterManager;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.utilities.type.Optional;

import io.reactivex.Single;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public interface HelpCentreConfiguration {

    /**
     * Inclusive hour bounds of the early-morning band (00:00 to 07:59). isLiveChatOpened treats a
     * closing time in this band as falling on the next day.
     */
    int MIDNIGHT_THRESHOLD = 0;
    int MORNING_THRESHOLD = 7;

    @Nullable
    Action getAction(ActionType actionType);

    HelpCentreAnalytics getAnalytics();

    @NonNull
    Locale getArticleLocale();

    CountryCode getCountryCode();

    HelpCentreNetworkConfig getCurrentNetworkConfig();

    CustomerServiceConfig getCustomerServiceConfig();

    Customisation getCustomisation();

    HelpCentreComponent getHelpCentreComponent();

    Kirk getKirk();

    /**
     * Null unless the latest posted order result is a success.
     */
    @Nullable
    OrderWrapper getOrderWrapper();

    LiveData<BoomResult<OrderWrapper, OrderCause>> getOrdersLiveData();

    PresenterManager getPresenterManager();

    /**
     * First is the opening time and second the closing time, both formatted for display.
     */
    Pair<String, String> getTodayOpeningClosingTime();

    @NonNull
    String getVersionName();

    @Nullable
    String getHelpSessionId();


    boolean hasAccount();

    boolean isBotEnabled();

    boolean isBotVisible();

    boolean isConnectedToNetwork();

    /**
     * Whether customer service is inside today's opening hours right now, regardless of whether
     * live chat is enabled.
     */
    boolean isLiveChatOpened();

    boolean isLivechatEnabled();

    boolean isMailEnabled();

    boolean isPersonalisedHelpEnabled();

    boolean isTelephonyEnabled();

    @NonNull
    Intent newFindRestaurantResultsActivityIntent(@NonNull Context context);

    /**
     * Called by setCountryCodeAndEnvironment in the base class after the country changes.
     */
    void onConfigurationReset();

    void sendDataLayerInfo(Map<String, Object> extraInformation, String lastHelpCentreScreen, boolean isInChatScreen);

    void setCountryCodeAndEnvironment(CountryCode countryCode, Environment environment);

    void setCurrentOrderWrapper(OrderWrapper orderWrapper);

    void setCustomisation(@Nullable Customisation customisation);

    Single<Optional<UserWrapper>> getUserDetails();

    boolean shouldHideContact();

    void login(Activity activity, AuthenticationListener authenticationListener);

    void refreshAuthToken(OnAuthTokenRefreshed authTokenRefreshed);

    /**
     * Callback for refreshAuthToken, with one method for the new token and one for the failure.
     */
    interface OnAuthTokenRefreshed {

        void onTokenRefreshed(String authToken);

        void onTokenRefreshFailed(Throwable throwable);
    }
}
