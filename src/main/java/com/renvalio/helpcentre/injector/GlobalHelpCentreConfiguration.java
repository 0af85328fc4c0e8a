/*
 * Base help-centre configuration that resolves per-country settings, builds the default set of
 * contact actions and answers whether each contact channel is enabled or currently open. The
 * constructor looks up the country's config, creates the presenter manager and analytics, and
 * injects the feature objects through a Dagger component. Only after that does it build the
 * default customisation, because its actions depend on those injected objects. Channel checks
 * combine a remote feature switch with a matching action in the current customisation, which
 * setCustomisation can later replace. Subclasses supply account state, user details and the
 * restaurant-search intent.
 */
package com.renvalio.helpcentre.injector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.error.model.BoomResult;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.helpcentre.AuthenticationListener;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.analytics.ZopimAnalytics;
import com.renvalio.helpcentre.config.CountryConfig;
import com.renvalio.helpcentre.config.CustomerServiceConfig;
import com.renvalio.helpcentre.config.HelpCentreConfig;
import com.renvalio.helpcentre.config.HelpCentreNetworkConfig;
import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.di.DaggerHelpCentreComponent;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ActionType;
import com.renvalio.helpcentre.model.consumerhelp.ButtonType;
import com.renvalio.helpcentre.model.consumerhelp.Config;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.model.consumerhelp.Personalisation;
import com.renvalio.helpcentre.mvp.JEPresenterLifecycleImpl;
import com.renvalio.kirk.Kirk;
import com.renvalio.mvp.PresenterManager;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.type.Optional;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import static com.renvalio.helpcentre.model.consumerhelp.ActionType.CALL;
import static com.renvalio.helpcentre.model.consumerhelp.ActionType.CHATBOT;
import static com.renvalio.helpcentre.model.consumerhelp.ActionType.LIVECHAT;
import static com.renvalio.helpcentre.model.consumerhelp.ActionType.MAIL;

public abstract class GlobalHelpCentreConfiguration implements HelpCentreConfiguration {

    /**
     * Starts as the default from initCustomisation and is replaced only by a non-null argument to
     * setCustomisation.
     */
    protected Customisation mCustomisation;
    /**
     * Holds the latest order result; getOrderWrapper reads it, and only a SUCCESS value yields an
     * order.
     */
    protected MutableLiveData<BoomResult<OrderWrapper, OrderCause>> mCurrentOrderLiveData = new MutableLiveData<>();
    private final Kirk kirk;
    private final ConnectivityChecker connectivityChecker;
    private final NetworkConfiguration networkConfiguration;
    private final PresenterManager presenterManager;
    private final HelpCentreAnalytics analytics;

    /**
     * Package-private so the members injector in this package can assign it; both injected fields
     * stay null until initComponents runs.
     */
    @Inject FeatureFlagManager featureFlagManager;
    @Inject HelpCentreFeature helpCentreFeature;

    /**
     * countryCode, environment and countryConfig are reassigned together by
     * setCountryCodeAndEnvironment; countryConfig is always looked up from countryCode, so the two
     * must be kept in step.
     */
    private CountryCode countryCode;
    private Environment environment;
    private CountryConfig countryConfig;
    private HelpCentreComponent helpCentreComponent;

    public GlobalHelpCentreConfiguration(
            CountryCode countryCode, Environment environment, Kirk kirk,
            ConnectivityChecker connectivityChecker, NetworkConfiguration networkConfiguration,
            EventLogger logger) {

        this.countryCode = countryCode;
        // If the map has no entry for this country code, countryConfig is null and every method
        // that reads it throws a NullPointerException.
        this.countryConfig = HelpCentreConfig.getCountryConfigurations().get(countryCode);
        this.environment = environment;
        this.kirk = kirk;
        this.connectivityChecker = connectivityChecker;
        this.networkConfiguration = networkConfiguration;

        this.presenterManager = new PresenterManager(new JEPresenterLifecycleImpl());
        // Analytics receives this object while mCustomisation is still null, since the
        // customisation is only built two steps later.
        this.analytics = new HelpCentreAnalytics(this, logger, new ZopimAnalytics());

        // initComponents must run first, because buildActions (called from initCustomisation)
        // reads featureFlagManager and helpCentreFeature, which are null until injection.
        initComponents();
        initCustomisation();
    }

    /**
     * True for hours 0 through 7 inclusive (00:00 to 07:59), in whatever zone the value carries;
     * the parameter name does not limit the zone.
     */
    private boolean isEarlyMorning(@NonNull ZonedDateTime dateTimeAtLondon) {
        return dateTimeAtLondon.getHour() >= MIDNIGHT_THRESHOLD
                && dateTimeAtLondon.getHour() <= MORNING_THRESHOLD;
    }

    /**
     * Builds the fallback customisation: an empty identifier, an empty map, no personalisation
     * values and the actions from buildActions. This lets channel checks work before any other
     * customisation is set.
     */
    private void initCustomisation() {
        Config config = new Config(false, true);
        Personalisation personalisation = new Personalisation(null, null, false, null, 0.0);
        this.mCustomisation = new Customisation("", config, personalisation, Collections.<String, String>emptyMap(), buildActions(), null);
    }

    /**
     * Delegates to the current customisation; returns null when it holds no action of that type.
     */
    @Nullable
    @Override
    public Action getAction(ActionType actionType) {
        return mCustomisation.getActionType(actionType);
    }

    @Nullable
    @Override
    public HelpCentreAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Matches on language only, ignoring country. With a device default of fr_CA and supported
     * locales [en_GB, fr_FR], fr_FR is returned. With no language match the first supported locale
     * is used, so the list must not be empty.
     */
    @NonNull
    @Override
    public Locale getArticleLocale() {
        Locale defaultLocale = Locale.getDefault();
        List<Locale> supportedLanguages = getCurrentNetworkConfig().getZendeskSupportedLocales();
        for (Locale supportedLanguage : supportedLanguages) {
            if (defaultLocale.getLanguage().equals(supportedLanguage.getLanguage())) {
                return supportedLanguage;
            }
        }
        return supportedLanguages.get(0);
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode;
    }

    /**
     * Picks the network settings for the current environment from the country's per-environment
     * map.
     */
    @Override
    public HelpCentreNetworkConfig getCurrentNetworkConfig() {
        return countryConfig.getNetworkConfig().get(environment);
    }

    @Override
    public CustomerServiceConfig getCustomerServiceConfig() {
        return countryConfig.getCustomerServiceConfig();
    }

    @Override
    public Customisation getCustomisation() {
        return mCustomisation;
    }

    @Override
    public HelpCentreComponent getHelpCentreComponent() {
        return helpCentreComponent;
    }

    @Override
    public Kirk getKirk() {
        return kirk;
    }

    /**
     * Returns null both before any value is posted and when the latest result is not a success.
     */
    @Nullable
    @Override
    public OrderWrapper getOrderWrapper() {
        BoomResult<OrderWrapper, OrderCause> result = mCurrentOrderLiveData.getValue();
        if (result != null && result.getStatus() == BoomResult.Status.SUCCESS) {
            return result.unwrapSuccess();
        } else {
            return null;
        }
    }

    @Override
    public LiveData<BoomResult<OrderWrapper, OrderCause>> getOrdersLiveData() {
        return mCurrentOrderLiveData;
    }

    @Override
    public PresenterManager getPresenterManager() {
        return presenterManager;
    }

    /**
     * Looks up today's hours in the customer-service time zone, parses both strings as ISO local
     * times and re-renders them with the configured pattern. For ("08:00", "23:00") and pattern
     * "H:mm" it returns ("8:00", "23:00"). A weekday missing from the opening-hours map gives a
     * null pair and the call throws.
     */
    @Override
    public Pair<String, String> getTodayOpeningClosingTime() {
        CustomerServiceConfig customerServiceConfig = countryConfig.getCustomerServiceConfig();
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(customerServiceConfig.getTimeFormat());
        LocalDate currentDate = LocalDate.now(ZoneId.of(customerServiceConfig.getTimezoneId()));
        Pair<String, String> todayOpeningHours = customerServiceConfig.getOpeningHours().get(currentDate.getDayOfWeek());
        LocalTime openingTime = LocalTime.parse(todayOpeningHours.getFirst());
        LocalTime closingTime = LocalTime.parse(todayOpeningHours.getSecond());
        return new Pair<>(openingTime.format(timeFormatter), closingTime.format(timeFormatter));
    }

    @NonNull
    @Override
    public String getVersionName() {
        return networkConfiguration.getVersionName();
    }

    protected void initComponents() {
        helpCentreComponent = DaggerHelpCentreComponent.builder()
                .appComponent(AppComponent.Companion.getInstance())
                .build();
        helpCentreComponent.inject(this);
    }

    /**
     * Needs both the remote chatbot switch and a CHATBOT action in the current customisation.
     */
    @Override
    public boolean isBotEnabled() {
        return helpCentreFeature.isChatbotEnabled() && mCustomisation.isActionTypeAvailable(CHATBOT);
    }

    /**
     * Additionally requires hasAccount, which subclasses decide.
     */
    @Override
    public boolean isBotVisible() {
        return isBotEnabled() && hasAccount();
    }

    @Override
    public boolean isConnectedToNetwork() {
        return connectivityChecker.isConnectedToNetwork();
    }

    /**
     * Decides whether now falls strictly inside today's opening window in the configured zone.
     */
    @Override
    public boolean isLiveChatOpened() {

        CustomerServiceConfig customerServiceConfig = countryConfig.getCustomerServiceConfig();
        String timezoneId = customerServiceConfig.getTimezoneId();
        // ZoneId.of needs a zone id, so this check fails first with a clear message when none is
        // configured.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(timezoneId), "You must specify a Zone Id configuration");

        ZoneId zoneId = ZoneId.of(timezoneId);
        ZonedDateTime nowDateTime = ZonedDateTime.now(zoneId);
        LocalDate currentDate = LocalDate.now(zoneId);
        // The entry for the current weekday is used, even between 00:00 and 07:59.
        Pair<String, String> todayOpeningHours = customerServiceConfig.getOpeningHours().get(currentDate.getDayOfWeek());

        LocalTime openingTime = LocalTime.parse(todayOpeningHours.getFirst());
        LocalTime closingTime = LocalTime.parse(todayOpeningHours.getSecond());

        ZonedDateTime fromDateTime = ZonedDateTime.of(currentDate, openingTime, zoneId);
        ZonedDateTime endDateTime = ZonedDateTime.of(currentDate, closingTime, zoneId);

        // A closing time between 00:00 and 07:59 belongs to the next calendar day. If now is also
        // in that band, the window began yesterday, so the opening moves back a day; otherwise the
        // closing moves forward a day. For hours 09:00–01:00: at 00:30 the window is yesterday
        // 09:00 to today 01:00 (open); at 22:00 it is today 09:00 to tomorrow 01:00 (open); at
        // 08:00 it is the same window, and 08:00 is before it (closed).
        if (isEarlyMorning(nowDateTime) && isEarlyMorning(endDateTime)) {
            fromDateTime = fromDateTime.minusDays(1);
        } else if (isEarlyMorning(endDateTime)) {
            endDateTime = endDateTime.plusDays(1);
        }

        return isTimeBetween(nowDateTime, fromDateTime, endDateTime);
    }

    /**
     * Overrides must call super. The base result needs both the remote live-chat switch and a
     * LIVECHAT action in the customisation. This says whether the channel is offered, not whether
     * it is open now; that is isLiveChatOpened.
     */
    @CallSuper
    @Override
    public boolean isLivechatEnabled() {
        return helpCentreFeature.isLivechatEnabled()
                && mCustomisation.isActionTypeAvailable(LIVECHAT);
    }

    /**
     * Same rule as live chat, applied to the MAIL action.
     */
    @CallSuper
    @Override
    public boolean isMailEnabled() {
        return helpCentreFeature.isMailEnabled()
                && mCustomisation.isActionTypeAvailable(MAIL);
    }

    /**
     * Read from the current customisation's config, so it follows the default from
     * initCustomisation until setCustomisation replaces it.
     */
    @Override
    public boolean isPersonalisedHelpEnabled() {
        return mCustomisation.getConfig().isPersonalisedHelpEnabled();
    }

    /**
     * Same rule as live chat, applied to the CALL action.
     */
    @CallSuper
    @Override
    public boolean isTelephonyEnabled() {
        return helpCentreFeature.isTelephonyEnabled()
                && mCustomisation.isActionTypeAvailable(CALL);
    }

    /**
     * Clears BotChatRepository's shared state; overrides must call super so the reset still
     * happens.
     */
    @CallSuper
    @Override
    public void onConfigurationReset() {
        BotChatRepository.reset();
    }

    /**
     * Hands the extra information to analytics before tracking. "OrderDetails" selects the
     * order-details event together with the chat-screen flag; any other screen name, null
     * included, tracks the general help-centre screen.
     */
    @Override
    public void sendDataLayerInfo(Map<String, Object> extraInformation, String lastHelpCentreScreen, boolean isInChatScreen) {
        analytics.setStickyData(extraInformation);
        if ("OrderDetails".equals(lastHelpCentreScreen)) {
            analytics.trackChapiFromOrderDetails(isInChatScreen);
        } else {
            analytics.trackHelpCentreScreen();
        }
    }

    /**
     * The customisation is not rebuilt here. Actions built earlier keep the phone number and
     * live-chat department of the previous country until setCustomisation replaces them.
     */
    @Override
    public void setCountryCodeAndEnvironment(CountryCode countryCode, Environment environment) {
        this.countryCode = countryCode;
        this.environment = environment;
        this.countryConfig = HelpCentreConfig.getCountryConfigurations().get(countryCode);
        this.onConfigurationReset();
    }

    @Override
    public void setCurrentOrderWrapper(OrderWrapper orderWrapper) {
        // MutableLiveData.setValue must be called on the main thread; observers then receive a
        // SUCCESS result.
        mCurrentOrderLiveData.setValue(BoomResult.success(orderWrapper));
    }

    /**
     * A null argument keeps the current customisation rather than clearing it.
     */
    @Override
    public void setCustomisation(@Nullable Customisation customisation) {
        if (customisation != null) {
            this.mCustomisation = customisation;
        }
    }

    /**
     * Both ends are exclusive, so a time exactly equal to the opening or closing instant counts as
     * closed.
     */
    private boolean isTimeBetween(ZonedDateTime nowTime, ZonedDateTime fromDateTime, ZonedDateTime toDateTime) {
        return nowTime.isAfter(fromDateTime) && nowTime.isBefore(toDateTime);
    }

    /**
     * Builds the default actions in a fixed order: chatbot, live chat, mail, phone. The chatbot
     * entry is gated by the HELPCENTRE_BOT flag from featureFlagManager, while the other three use
     * helpCentreFeature.
     */
    @VisibleForTesting
    List<Action> buildActions() {

        List<Action> actions = new ArrayList<>();
        // Records whether a chatbot action was added, so that live chat is the primary button only
        // when there is none. With both enabled, chatbot is PRIMARY and live chat is SECONDARY.
        boolean isChatbotDisabled = true;

        // Button labels come from the application's resources through the AppComponent singleton,
        // so the app component must already exist.
        Resources resources = AppComponent.Companion.getInstance().application().getResources();

        if (featureFlagManager.isFlagEnabled(Flag.HELPCENTRE_BOT)) {
            isChatbotDisabled = false;

            Action action = new Action("StartChatBot",
                    resources.getString(R.string.button_contact_livechat_bot),
                    Collections.<String>emptyList(),
                    Collections.<String>emptyList(),
                    CHATBOT,
                    ButtonType.PRIMARY,
                    "", "", null, null, null, Collections.<String, String>emptyMap());

            actions.add(action);
        }

        if (helpCentreFeature.isLivechatEnabled()) {
            // This action carries the country's live-chat department.
            Action action = new Action("StartChat",
                    resources.getString(R.string.button_contact_livechat),
                    Collections.<String>emptyList(),
                    Collections.<String>emptyList(),
                    LIVECHAT,
                    isChatbotDisabled ? ButtonType.PRIMARY : ButtonType.SECONDARY,
                    "", "", countryConfig.getCustomerServiceConfig().getLivechatDepartment(), null, null, Collections.<String, String>emptyMap());

            actions.add(action);
        }

        if (helpCentreFeature.isMailEnabled()) {
            Action action = new Action("MailRenvaLio",
                    resources.getString(R.string.button_contact_email_helpers),
                    Collections.<String>emptyList(),
                    Collections.<String>emptyList(),
                    MAIL,
                    ButtonType.SECONDARY,
                    "", "", null, null, null, Collections.<String, String>emptyMap());

            actions.add(action);
        }

        if (helpCentreFeature.isTelephonyEnabled()) {
            // This action carries the country's customer-service phone number.
            Action action = new Action("PhoneRenvaLio",
                    resources.getString(R.string.button_contact_just_eat),
                    Collections.<String>emptyList(),
                    Collections.<String>emptyList(),
                    CALL,
                    ButtonType.SECONDARY,
                    "", countryConfig.getCustomerServiceConfig().getCustomerServicePhoneNumber(), "", null, null, Collections.<String, String>emptyMap());

            actions.add(action);
        }

        return actions;
    }

    /**
     * There is no help session by default; subclasses may return one.
     */
    @Nullable
    @Override
    public String getHelpSessionId() {
        return null;
    }

    @Nullable
    @Override
    public abstract Single<Optional<UserWrapper>> getUserDetails();

    /**
     * Subclasses report whether there is an account; isBotVisible depends on it.
     */
    @Override
    public abstract boolean hasAccount();

    /**
     * Does nothing by default, so the listener is never called unless a subclass overrides this.
     */
    @Override
    public void login(Activity activity, AuthenticationListener authenticationListener) {
    }

    @NonNull
    @Override
    public abstract Intent newFindRestaurantResultsActivityIntent(@NonNull Context context);

    /**
     * Also does nothing here; the callback is never called.
     */
    @Override
    public void refreshAuthToken(HelpCentreConfiguration.OnAuthTokenRefreshed authTokenRefreshed) {
    }

    /**
     * Contact options are shown unless a subclass overrides this.
     */
    @Override
    public boolean shouldHideContact() {
        return false;
    }
}
