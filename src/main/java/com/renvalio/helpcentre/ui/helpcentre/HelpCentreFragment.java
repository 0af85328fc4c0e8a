/*
 * Runs the help centre screen, whose RecyclerView switches between a help centre adapter and a
 * filterable article adapter, with a search overlay, pull-to-refresh and error banners.
 * Dependencies are injected in onActivityCreated, which then builds an activity-scoped view model.
 * onUserLoaded later attaches a result handler built with this fragment to the view model's data
 * and starts loading. It passes order id and message query parameters read from the launching
 * intent, then clears that intent data. Clicks from adapters and from flow dialogs start article,
 * chat, mail, phone and flow screens and record analytics, while the search text is kept in saved
 * state.
 */
package com.renvalio.helpcentre.ui.helpcentre;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.error.Boom;
import com.renvalio.error.action.Action;
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.base.BaseFragment;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.error.HelpCentreAction;
import com.renvalio.helpcentre.error.HelpCentreCause;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.pushnotification.HelpNotificationHandler;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.ArticleAdapter;
import com.renvalio.helpcentre.ui.helpcentre.adapter.ArticleBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreAdapter;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.HelpCentreView;
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.HelpCentreViewModel;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment;
import com.renvalio.helpcentre.ui.viewmodel.ViewModelFactory;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.notifications.MessagingChannel;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.ui.PhoneUtils;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.widget.JESearchOverlay;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.threeten.bp.Clock;

/**
 * Hosting Fragment for the Help Centre.
 */
public class HelpCentreFragment extends BaseFragment implements HelpCentreView, SwipeRefreshLayout.OnRefreshListener, OnBackPressedListener, HelpCentreUiListener, ActionListener {

    /**
     * Set as the target request code on every flow dialog shown here, so onActivityResult can tell
     * those results apart from others.
     */
    public static final int REQUEST_CODE_FLOW_FRAGMENT = 517284;
    /**
     * Injected fields stay null until onActivityCreated calls inject, so no code that reads them
     * may run before that point.
     */
    @Inject
    HelpCentreAnalytics analytics;
    @Inject
    HelpCentreNuggetResolver nuggetResolver;
    @Inject
    MessageGenerator messageGenerator;
    @Inject
    ArticleRepository articleRepository;
    @Inject
    CrashLogger crashLogger;
    @Inject
    HelpCentreBinderRegistrar binderRegistrar;
    @Inject
    OrdersRepository ordersRepository;
    @Inject
    Clock clock;
    @Inject
    Picasso picasso;
    @Inject
    HelpChatRoutingDeliveryTypeFeature helpChatRoutingFeature;
    @Inject
    DeferredActionHandler deferredActionHandler;
    @Inject
    ConsumerHelpApiService consumerHelpApiService;

    /**
     * Built in onActivityCreated from the fragment's resources and used only to find where the
     * toolbar search icon sits on screen.
     */
    private ScreenUtils screenUtils;
    private HelpCentreViewModel viewModel;

    /**
     * Holds the current search query; it is updated on every text change and kept in saved state,
     * so a recreated fragment can reopen the overlay with it.
     */
    @State
    String mSearchText = "";

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View progressView;
    private JESearchOverlay searchOverlay;
    private HelpCentreAdapter helpCentreAdapter;
    private ArticleAdapter articleAdapter;
    /**
     * True while the list shows the help centre adapter and false while it shows article search
     * results; onBackPressed uses it to decide whether back should return to the help centre list.
     */
    private boolean isHelpCentreShown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only binds views and the refresh listener here; adapters, injection and the view model
        // are set up later, once the activity exists.
        View view = inflater.inflate(R.layout.fragment_help_centre, container, false);
        recyclerView = view.findViewById(R.id.rv_help_centre);
        progressView = view.findViewById(R.id.container_progress);
        swipeRefreshLayout = view.findViewById(R.id.srl_help_centre_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_primary);

        return view;
    }

    @SuppressWarnings({"UnusedParameters", "checkstyle:JavadocStyle"})
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come first, because the view model factory below is built from injected fields such
        // as the article repository, resolver and orders repository.
        mHelpCentreConfiguration.getHelpCentreComponent().inject(this);

        screenUtils = new ScreenUtils(getResources());
        setupRecyclerView();
        setupSearchOverlay(savedInstanceState);

        // Scoped to the activity rather than to this fragment, so anything else in the same
        // activity gets the same instance, and it outlives recreation of this fragment.
        viewModel = ViewModelProviders.of(requireActivity(),
                new ViewModelFactory(requireActivity().getApplication(), articleRepository, mHelpCentreConfiguration, nuggetResolver, consumerHelpApiService, ordersRepository, clock)
        ).get(HelpCentreViewModel.class);
    }

    private void setupSearchOverlay(Bundle savedInstanceState) {
        // The overlay belongs to the activity's layout, not to this fragment's view, so it is
        // looked up through the activity.
        searchOverlay = (JESearchOverlay) requireActivity().findViewById(R.id.je_search_overlay);
        searchOverlay.getSearchView().setQueryHint(getString(R.string.hint_search_topic));

        // Reopens the overlay with the stored query only when recreating from saved state and the
        // query is non-empty; otherwise the overlay stays hidden.
        if (savedInstanceState != null && !TextUtils.isEmpty(mSearchText)) {
            searchOverlay.show(mSearchText, true);
        }

        searchOverlay.getSearchView().setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting is consumed without doing anything, because filtering already happens
                // on each text change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // The article adapter exists only after the search item has been selected once;
                // before that the text is just stored.
                if (articleAdapter != null) {
                    articleAdapter.filter(text);
                }
                mSearchText = text;
                return true;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        // The search item shows only when the repository has articles; refreshToolbarMenu
        // invalidates the menu so this check runs again.
        menu.findItem(R.id.menu_search_article).setVisible(articleRepository.hasArticles());
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_article) {
            // Clears the query so the overlay opens empty, then swaps the list over to the article
            // adapter.
            mSearchText = "";
            searchOverlay.animateShow(getSearchIconPositionX());
            showArticleAdapter();
            mHelpCentreConfiguration.getAnalytics().onSearchStarted();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshToolbarMenu() {
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void showArticleNotFound() {
        Toast.makeText(getActivity(), R.string.error_article_not_found, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConnectionError() {
        // Both error banners attach a retry action, retryListener, which shows the loading view
        // and reloads everything.
        Boom.with(getContext())
                .error(HelpCentreCause.NO_INTERNET)
                .addAction(HelpCentreAction.RETRY, retryListener)
                .showIn(getView());
    }

    @Override
    public void showNoArticleFound() {
        Boom.with(getContext()).error(HelpCentreCause.NO_ARTICLE_FOUND)
                .addAction(HelpCentreAction.RETRY, retryListener)
                .showIn(getView());
    }

    @Override
    public void showContentView() {
        // The options menu is enabled only once content is shown, so the search item cannot appear
        // while loading.
        setHasOptionsMenu(true);
        // Pull-to-refresh is allowed only when the configuration has an account; the next line
        // also stops any spinner started by onRefresh.
        swipeRefreshLayout.setEnabled(mHelpCentreConfiguration.hasAccount());
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    private int getSearchIconPositionX() {
        // Finds the view of the toolbar search item so the overlay animation can start from that
        // icon's x position.
        TextView view = (TextView) requireActivity().findViewById(R.id.menu_search_article);
        return screenUtils.getToolbarIconScreenPositionX(view);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes do not force a full layout pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void startArticleActivity(Article article) {
        // A null article gets the same not-found toast as showArticleNotFound instead of opening a
        // screen.
        if (article == null) {
            Toast.makeText(getActivity(), R.string.error_article_not_found, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(HelpCentreIntentCreator.newViewArticleIdIntent(getActivity(), article.getId()));
        }
    }

    @Override
    public void startArticleSectionActivity(Section section) {
        startActivity(HelpCentreIntentCreator.newArticleSectionIntent(getActivity(), section));
    }

    @Override
    public void sendHelpMail(String body) {
        // The body comes from onSendMailClicked, built from the current order number by the
        // message generator.
        startActivity(HelpCentreIntentCreator.newUserInfoFormIntent(getActivity(), body, 10));
    }

    @Override
    public void onRefresh() {
        // Shows the spinner right away; showContentView is the place that clears it again.
        swipeRefreshLayout.setRefreshing(true);
        viewModel.loadAll();
    }

    @NonNull
    private ArticleBinderRegistrar createArticleBinderRegistrar() {
        return new ArticleBinderRegistrar(new ArticleBinder());
    }

    private boolean isBoomErrorShown() {
        // Searches the parent of this fragment's view, because the error banner is attached there
        // rather than inside the fragment view. It returns true only when the banner is found and
        // visible, and getView() must be non-null when this is called.
        View parent = (View) getView().getParent();
        View viewById = parent.findViewById(R.id.boom_error_view);
        return (viewById != null && viewById.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onUserLoaded(UserWrapper user) {
        HelpCentreDataResultHandler resultHandler = new HelpCentreDataResultHandler(this);
        // The observer is tied to this fragment's lifecycle; loading starts right after so its
        // results reach the handler.
        viewModel.getHelpCentreData().observe(this, resultHandler::observe);
        // Both values come from the launching intent's data URI, and either one is null when the
        // intent has no data or lacks that parameter.
        viewModel.loadAll(getOrderId(), getMessage());

        // Once the URI is cleared, later calls to getOrderId and getMessage return null, so the
        // same deep-link values are not reused on a later load.
        clearIntentData();

        // The handler runs in a coroutine scope tied to this fragment, and its callback forces an
        // orders refresh. The callback returns Unit.INSTANCE because it is a Kotlin function type.
        HelpNotificationHandler notificationHandler = new HelpNotificationHandler(MessagingChannel.INSTANCE);
        notificationHandler.start(notificationHandler.coroutineScope(this), () -> {
            viewModel.forceRefreshOrders();
            return Unit.INSTANCE;
        });
    }

    private void clearIntentData() {
        requireActivity().getIntent().setData(null);
    }

    private void showArticleAdapter() {
        // Built on the first search and reused afterwards; its source comes from the view model,
        // so the view model must already exist.
        if (articleAdapter == null) {
            articleAdapter = new ArticleAdapter(this);
            articleAdapter.configureWithDefaultHolderFactories(LayoutInflater.from(getActivity()));
            articleAdapter.setBinderRegistrar(createArticleBinderRegistrar());
            articleAdapter.setSource(viewModel.getArticleNuggets());
        }
        recyclerView.setAdapter(articleAdapter);
        // Marks search results as showing, so back can return to the help centre list.
        isHelpCentreShown = false;
    }

    private void showHelpCentreAdapter() {
        recyclerView.setAdapter(helpCentreAdapter);
        isHelpCentreShown = true;
    }

    @Override
    public void login() {
        mHelpCentreConfiguration.login(getActivity(), viewModel);
    }

    @Override
    public void onLoginButtonClicked() {
        login();
        analytics.onClickLogin();
    }

    @Override
    public void onSectionClicked(@NonNull Section section) {
        startArticleSectionActivity(section);
    }

    @Override
    public void onStartBotChatClicked(@Nullable String message) {
        onStartBotChatClickedNoTracking(message);
        // "/help" is the screen path passed to analytics for the contact actions started from this
        // screen.
        analytics.onClickStartBot("/help");
    }

    @Override
    public void onStartLiveChatClicked() {
        startLiveChatActivity();
        analytics.onClickStartLivechat("/help");
    }

    @Override
    public void setArticles(@Nullable List<HelpCentreNugget> sources) {
        // The first call creates and configures the adapter and sets the current user on the
        // binder registrar. Later calls only replace the source and force a full rebind. In both
        // cases the list switches back to the help centre adapter, which replaces any search
        // results that are showing.
        if (helpCentreAdapter == null) {
            helpCentreAdapter = new HelpCentreAdapter(this, this, mHelpCentreConfiguration, analytics, picasso, deferredActionHandler);
            helpCentreAdapter.configureWithDefaultHolderFactories(LayoutInflater.from(getActivity()));
            binderRegistrar.setUser(getUser());
            helpCentreAdapter.setBinderRegistrar(binderRegistrar);
            helpCentreAdapter.setSource(sources);
        } else {
            helpCentreAdapter.setSource(sources);
            helpCentreAdapter.notifyDataSetChanged();
        }
        showHelpCentreAdapter();
    }

    @Override
    public void onCallRenvaLioClicked() {
        String phoneNumber = mHelpCentreConfiguration.getCustomerServiceConfig().getCustomerServicePhoneNumber();
        // Fails with an argument error when no customer service phone number is configured, before
        // any dialling starts.
        Preconditions.checkArgument(!TextUtils.isEmpty(phoneNumber),
                "You need to define a valid value in HelpCentreConfig");
        callPhoneNumber(phoneNumber);
        analytics.onClickCallRenvaLio("/help");
    }

    @Override
    public void onSendMailClicked() {
        OrderWrapper orderWrapper = mHelpCentreConfiguration.getOrderWrapper();
        // Without an order wrapper, the message generator receives a null order number.
        String orderNumber = orderWrapper != null ? orderWrapper.getOrderNumber() : null;
        String emailMessageBody = messageGenerator.fromOrderNumber(orderNumber);
        sendHelpMail(emailMessageBody);
        analytics.onClickEmailForm("/help");
    }

    @Override
    public void callPhoneNumber(@NonNull String phoneNumber) {
        PhoneUtils.dialPhoneNumber(requireContext(), phoneNumber);
    }

    @Override
    public void onArticleClicked(@NonNull String articleId) {
        // Unlike the overload that takes an Article, this one records no analytics.
        requireActivity().startActivity(HelpCentreIntentCreator.newViewArticleIdIntent(getContext(), articleId));
    }

    @Override
    public void onArticleClicked(@NonNull Article article) {
        startArticleActivity(article);
        analytics.onSearchArticleClick(article);
    }

    @Override
    public void onCallRestaurantClickedNoTracking(@NonNull String restaurantNumber) {
        callPhoneNumber(restaurantNumber);
    }

    @Override
    public void onStartLiveChatClickedNoTracking(String department, String tag) {
        // Passes department and tag in the last two positions, where startLivechat passes tag and
        // order id, together with a trigger.
        requireActivity().startActivity(HelpCentreIntentCreator.newLivechatIntent(getContext(), "chapi_flow", null, department, tag));
    }

    @Override
    public void onStartBotChatClicked() {
        onStartBotChatClicked(null);
    }

    @Override
    public void onStartBotChatClickedNoTracking(@Nullable String args) {
        // Resets the bot repository before starting, so the chat begins fresh; startChatBot skips
        // this reset and the breadcrumb.
        BotChatRepository.reset();
        crashLogger.logBreadcrumb("Bot reset HC main button");
        startBotChatActivity(args);
    }

    @Override
    public void deferredAction(@NonNull com.renvalio.helpcentre.model.consumerhelp.Action action) {
        // Hands the action to the handler with this fragment as the listener, so its outcome can
        // come back through the ActionListener methods here.
        deferredActionHandler.getDeferredAction(action, this);
    }

    @Override
    public void startChatBot(@Nullable String args) {
        startBotChatActivity(args);
    }

    @Override
    public void setPersonalisedHelpSource(@NonNull List<HelpCentreNugget> personalisedHelpNuggets) {
        // Ignored until the help centre adapter exists, and also when personalised help is
        // disabled in the customisation config; the nuggets are dropped, not kept for later.
        if (helpCentreAdapter != null && mHelpCentreConfiguration.getCustomisation().getConfig().isPersonalisedHelpEnabled()) {
            helpCentreAdapter.setPersonalisedHelpSource(personalisedHelpNuggets);
        }
    }

    @Override
    public void openArticle(@NonNull String articleId) {
        onArticleClicked(articleId);
    }

    @Override
    public void openLink(@NonNull String deepLink) {
        com.renvalio.helpcentre.model.consumerhelp.Action.Companion.openLink(requireContext(), deepLink, null);
    }

    @Override
    public void setCustomisation(@NonNull Customisation customisation) {
        // Customisation reaches the adapter only if the adapter exists, but an immediate action is
        // still shown as a flow dialog either way.
        if (helpCentreAdapter != null) {
            helpCentreAdapter.setCustomisation(customisation);
        }
        if (customisation.getImmediateAction() != null) {
            ConsumerHelpApiFlowFragment fragment = ConsumerHelpApiFlowFragment.newInstance(customisation.getImmediateAction());
            // Setting this fragment as target, with the request code, routes the dialog's result
            // to onActivityResult here.
            fragment.setTargetFragment(this, REQUEST_CODE_FLOW_FRAGMENT);
            fragment.show(requireFragmentManager(), "ChApiFlowFragment");
        }
    }

    @Override
    public void chapiPost(@NonNull String url, @NonNull Map<String, ?> body) {
        ConsumerHelpApiFlowFragment fragment = ConsumerHelpApiFlowFragment.newInstance(url, "POST", body);
        fragment.setTargetFragment(this, REQUEST_CODE_FLOW_FRAGMENT);
        fragment.show(requireFragmentManager(), "ChApiFlowFragment");
    }

    @Override
    public void chapiGet(@NonNull String url) {
        ConsumerHelpApiFlowFragment fragment = ConsumerHelpApiFlowFragment.newInstance(url, "GET");
        fragment.setTargetFragment(this, REQUEST_CODE_FLOW_FRAGMENT);
        fragment.show(requireFragmentManager(), "ChApiFlowFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A refresh-order result reloads both order and customisation, and a dismiss-cancel result
        // records the screen view again; any other result code does nothing.
        if (requestCode == REQUEST_CODE_FLOW_FRAGMENT) {
            if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_REFRESH_ORDER) {
                viewModel.loadOrder();
                viewModel.loadCustomisation();
            } else if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_DISMISS_CANCEL) {
                analytics.trackHelpCentreScreen();
            }
        }
    }

    @Override
    public void onActionButtonClicked(@Nullable Article article) {
        if (article == null) {
            showArticleNotFound();
        } else {
            startArticleActivity(article);
            analytics.onClickArticle(article);
        }
    }

    @Override
    public void openModal(@NonNull String url) {
        //not required
    }

    @Override
    public void closeModal() {
        //not required
    }

    @Override
    public void startLivechat(@Nullable String tag, @Nullable String orderId, String trigger) {
        requireActivity().startActivity(HelpCentreIntentCreator.newLivechatIntent(getContext(), "chapi_flow", trigger, tag, orderId));
    }

    @Override
    public void endFlow() {

    }

    @Override
    public void sendEmail() {
        requireActivity().startActivity(HelpCentreIntentCreator.newUserInfoFormIntent(requireActivity(), "", 10));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked on every start, so coming back from another screen records a new screen view.
        analytics.trackHelpCentreScreen();
    }

    @Nullable
    private String getOrderId() {
        Uri data = requireActivity().getIntent().getData();
        if (data != null) {
            // Returns null when the URI has no such parameter.
            return data.getQueryParameter("orderId");
        }
        return null;
    }

    @Nullable
    private String getMessage() {
        Uri data = requireActivity().getIntent().getData();
        if (data != null) {
            return data.getQueryParameter("message");
        }
        return null;
    }

    private void startBotChatActivity(@Nullable String args) {
        // Null and empty arguments both start the bot without a message.
        if (TextUtils.isEmpty(args)) {
            startActivity(HelpCentreIntentCreator.newBotActivity(getActivity()));
        } else {
            startActivity(HelpCentreIntentCreator.newBotActivityWithMessage(getActivity(), args));
        }
    }

    @Override
    public void startLiveChatActivity() {
        OrderWrapper orderWrapper = mHelpCentreConfiguration.getOrderWrapper();
        boolean isRoutingEnabled = helpChatRoutingFeature.isFeatureEnabled();
        // The routed chat, with department and tags, is used only when the routing feature is on
        // and the current order exists and is trackable. Every other case opens a plain live chat.
        if (isRoutingEnabled && orderWrapper != null && orderWrapper.isTrackable()) {
            String department = mHelpCentreConfiguration.getCustomerServiceConfig().getDelcoLivechatDepartment();
            List<String> tags = mHelpCentreConfiguration.getCustomerServiceConfig().getDelcoLivechatTags();
            // The tags are copied into an ArrayList before being put into the intent.
            requireActivity().startActivity(HelpCentreIntentCreator.newLiveChatIntentWithDepartment(getActivity(), "helpcentre_contact", department, new ArrayList<>(tags)));
        } else {
            requireActivity().startActivity(HelpCentreIntentCreator.newLivechatIntent(getActivity(), "helpcentre_contact"));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled in order. An open search overlay is closed first. Next, if search
        // results show and no error banner is visible, the list returns to the help centre.
        // Otherwise false lets the caller handle back.
        if (searchOverlay.canHide()) {
            searchOverlay.animateHide();
            return true;
        }

        if (!isHelpCentreShown && !isBoomErrorShown()) {
            showHelpCentreAdapter();
            return true;
        }

        return false;
    }

    /**
     * Created along with the fragment, but viewModel is read only on click, by which time
     * onActivityCreated has set it.
     */
    private Action.Listener retryListener = new Action.Listener() {
        @Override
        public void onClick(Action action) {
            showLoadingView();
            viewModel.loadAll();
        }
    };
}
