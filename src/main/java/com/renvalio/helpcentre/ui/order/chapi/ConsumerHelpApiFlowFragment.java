/*
 * Shows a server-driven help flow one step at a time inside a bottom sheet dialog, building its
 * views from each step response. The arguments carry either a URL with a GET or POST method and
 * optional map data, or a whole serialized flow response. onActivityCreated injects dependencies,
 * gets an activity-scoped view model, copies the arguments into it and observes its step data;
 * onStart then issues the request. Each observed step switches a ViewAnimator between loading,
 * content and error. On success the step goes to a FlowTypeBinder, which calls back into the
 * FlowTemplateView methods here to fill the text, icons and buttons. The action callbacks either
 * post a new request through the view model, open a modal from the current response, launch
 * another screen and dismiss, or report a result to the target fragment.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvalio.error.Boom;
import com.renvalio.helpcentre.AuthenticationListener;
import com.renvalio.helpcentre.HelpCentreConfigurator;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.error.HelpCentreAction;
import com.renvalio.helpcentre.error.HelpCentreCause;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.log.ChapiLog;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.Banner;
import com.renvalio.helpcentre.model.consumerhelp.ButtonType;
import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse;
import com.renvalio.helpcentre.model.consumerhelp.Data;
import com.renvalio.helpcentre.model.consumerhelp.IconType;
import com.renvalio.helpcentre.model.consumerhelp.Item;
import com.renvalio.helpcentre.model.consumerhelp.MapWrapper;
import com.renvalio.helpcentre.model.consumerhelp.ResponseType;
import com.renvalio.helpcentre.model.consumerhelp.StepResponse;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment;
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.ViewModelFactory;
import com.renvalio.helpcentre.ui.order.chapi.viewmodel.ConsumeHelpApiFlowViewModel;
import com.renvalio.helpcentre.ui.order.chapi.viewmodel.ConsumerHelpApiFlowStep;
import com.renvalio.helpcentre.util.FlowUiUtils;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.date.gson.Converters;
import com.renvalio.utilities.ui.PhoneUtils;
import com.renvalio.widget.SmoothBottomSheetDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ConsumerHelpApiFlowFragment extends SmoothBottomSheetDialogFragment implements ActionListener, AuthenticationListener, FlowTemplateView {

    public static final String TAG = "ChApiFlowFragment";
    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_METHOD = "ARG_METHOD";
    private static final String ARG_DATA = "ARG_DATA";
    private static final String ARG_FLOW_STEP = "ARG_FLOW_STEP";
    /**
     * Both result codes are delivered to the target fragment through onActivityResult, using the
     * target request code set in onAttach.
     */
    public static final int RESULT_CODE_DISMISS_CANCEL = 4586707;
    public static final int RESULT_CODE_REFRESH_ORDER = 87654567;
    /**
     * Request code under which modal dialogs opened by openModal target this fragment.
     */
    public static final int REQUEST_CODE_FLOW_DIALOG = 52151;
    /**
     * Modal steps keyed by URL, replaced on every SUCCESS step in showStep and read by openModal;
     * it stays null until the first successful step.
     */
    private Map<String, StepResponse> modals;

    /**
     * String constants for the request method, kept only in source; onStart compares the view
     * model's method against them to decide which request to send.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Method {
        String METHOD_GET = "GET";
        String METHOD_POST = "POST";
    }

    /**
     * The four injected fields are filled in onActivityCreated through the help centre component,
     * so they are null before that call.
     */
    @Inject DeferredActionHandler deferredActionHandler;
    @Inject FlowTypeBinder flowTypeBinder;
    @Inject ConsumerHelpApiService consumerHelpApiService;
    @Inject Kirk kirk;

    public static ConsumerHelpApiFlowFragment newInstance(@NonNull String url, @NonNull @Method String method) {
        // Null data means ARG_DATA is never written, so readArguments leaves the view model's data
        // unset.
        return newInstance(url, method, null);
    }

    /**
     * Serializes the whole response with the same Gson converters that readArguments uses to read
     * it back. No URL or method is stored, so onStart takes the prebuilt-response branch unless
     * the shared view model already holds a method.
     */
    public static ConsumerHelpApiFlowFragment newInstance(@NonNull ConsumeHelpApiFlowResponse consumeHelpApiResponse) {
        ConsumerHelpApiFlowFragment fragment = new ConsumerHelpApiFlowFragment();
        Bundle args = new Bundle();
        Gson gson = Converters.Companion.registerAll(new GsonBuilder()).create();
        String flowResponse = gson.toJson(consumeHelpApiResponse);
        args.putString(ARG_FLOW_STEP, flowResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The URL and method are stored as given; the data map is stored as JSON only when it is
     * non-null.
     */
    public static ConsumerHelpApiFlowFragment newInstance(@NonNull String url, @NonNull @Method String method, @Nullable Map<String, ?> data) {
        ConsumerHelpApiFlowFragment fragment = new ConsumerHelpApiFlowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_METHOD, method);
        if (data != null) {
            Gson gson = Converters.Companion.registerAll(new GsonBuilder()).create();
            args.putString(ARG_DATA, gson.toJson(data));
        }
        fragment.setArguments(args);
        return fragment;
    }

    private ConsumeHelpApiFlowViewModel viewModel;
    private HelpCentreConfiguration helpCentreConfiguration;
    private HelpCentreAnalytics helpCentreAnalytics;
    /**
     * Set only when ARG_FLOW_STEP is present; its presence decides between onFlowResponse and
     * checkData in onActivityCreated, and lets onStart keep the dialog open when no method is set.
     */
    private ConsumeHelpApiFlowResponse flowResponse;

    private NestedScrollView scrollViewSelector;
    private ViewGroup scrollViewContent;
    private ViewAnimator viewAnimator;
    private View loadingView;
    private View contentView;
    private View whiteBackgroundView;
    private ImageView iconFrame;
    private TextView titleView;
    private TextView timeHeaderView;
    private TextView messageView;
    private TextView messageBodyView;
    private LinearLayout buttonsContainer;
    private LinearLayout secondaryButtonsContainer;
    private View footerBannerView;
    private TextView footerBannerTitleView;
    private TextView footerBannerMessageView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here because onActivityCreated needs this configuration for injection and
        // analytics.
        helpCentreConfiguration = HelpCentreConfigurator.get().getConfiguration();
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A parent fragment becomes the target, so dismiss and end-of-flow results go to it
            // under HelpCentreFragment's request code.
            setTargetFragment(parentFragment, HelpCentreFragment.REQUEST_CODE_FLOW_FRAGMENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The dismiss makes onDismiss report RESULT_CODE_DISMISS_CANCEL to the target.
        dismiss();
        // The view model is scoped to the activity, so it would otherwise outlive this dialog.
        viewModel.reset();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_consumer_help_flow, container, false);
        scrollViewSelector = root.findViewById(R.id.scrollViewSelector);
        scrollViewContent = root.findViewById(R.id.scrollViewContent);
        viewAnimator = root.findViewById(R.id.view_animator);
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.container);
        iconFrame = root.findViewById(R.id.icon_frame);
        timeHeaderView = root.findViewById(R.id.time_header);
        titleView = root.findViewById(R.id.title);
        messageView = root.findViewById(R.id.message);
        messageBodyView = root.findViewById(R.id.message_body);
        buttonsContainer = root.findViewById(R.id.ll_buttons_container);
        secondaryButtonsContainer = root.findViewById(R.id.ll_secondary_buttons_container);
        whiteBackgroundView = root.findViewById(R.id.white_background);
        footerBannerView = root.findViewById(R.id.footer_banner);
        footerBannerTitleView = root.findViewById(R.id.footer_banner_title);
        footerBannerMessageView = root.findViewById(R.id.footer_banner_message);
        return root;
    }

    /**
     * Must run after viewModel is assigned. The URL and method are copied even when absent, which
     * writes null for a response-based instance.
     */
    private void readArguments() {
        // Nothing to restore without arguments
        if (getArguments().isEmpty()) {
            return;
        }

        viewModel.setUrl(getArguments().getString(ARG_URL));
        viewModel.setMethod(getArguments().getString(ARG_METHOD));
        String dataString = getArguments().getString(ARG_DATA);
        // Same converters as newInstance, so the JSON written there parses back.
        Gson builder = Converters.Companion.registerAll(new GsonBuilder()).create();
        if (!TextUtils.isEmpty(dataString)) {
            // The data is read back as the bare Map it was stored as. It is
            // null-checked first because the no-data newInstance overload never writes ARG_DATA.
            Map<String, Object> data = builder.fromJson(dataString, Map.class);
            viewModel.setData(data);
        }
        String flowResponse = getArguments().getString(ARG_FLOW_STEP);
        if (!TextUtils.isEmpty(flowResponse)) {
            this.flowResponse = builder.fromJson(flowResponse, ConsumeHelpApiFlowResponse.class);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal. After endFlow has sent RESULT_CODE_REFRESH_ORDER, the target
        // therefore also receives RESULT_CODE_DISMISS_CANCEL.
        super.onDismiss(dialog);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_CODE_DISMISS_CANCEL, new Intent());
        }
    }

    @Override
    public void onShowAsAnchor() {
        super.onShowAsAnchor();
        // The content is assumed to sit in a FrameLayout. Anchored, it takes no gravity and stays
        // at the top; as a bottom sheet, it is pinned to the bottom.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollViewContent.getLayoutParams();
        layoutParams.gravity = Gravity.NO_GRAVITY;
        scrollViewContent.setLayoutParams(layoutParams);
    }

    @Override
    public void onShowAsBottomSheet() {
        super.onShowAsBottomSheet();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollViewContent.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        scrollViewContent.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, because the ViewModelFactory below is built from the injected
        // service and kirk.
        helpCentreConfiguration.getHelpCentreComponent().inject(this);
        setBottomSheetBackground(R.color.transparent);
        // Routes dialog cancels to onCancel here; showError later replaces this listener.
        getDialog().setOnCancelListener(this);
        helpCentreAnalytics = helpCentreConfiguration.getAnalytics();
        helpCentreAnalytics.resetFactory();

        // Obtained from the activity, so the view model and its URL, method, data and current step
        // survive this fragment being recreated.
        viewModel = ViewModelProviders.of(requireActivity(), new ViewModelFactory(consumerHelpApiService, kirk))
            .get(ConsumeHelpApiFlowViewModel.class);

        // Arguments are loaded before observing and before the request decision below, so both see
        // the restored state.
        readArguments();

        viewModel.getConsumerApiFlowData().observe(this, this::showStep);

        if (flowResponse != null) {
            viewModel.onFlowResponse(flowResponse);
        } else {
            viewModel.checkData();
        }
    }

    /**
     * The branch follows the method held by the view model, so a request is sent on each start
     * while a method is set. Emptying the arguments afterwards makes a later readArguments return
     * early instead of overwriting that state. With no method and no prebuilt response, the dialog
     * logs the case and closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        String url = viewModel.getUrl();
        String method = viewModel.getMethod();
        if (Method.METHOD_GET.equals(method)) {
            chapiGet(url);
            getArguments().clear();
        } else if (Method.METHOD_POST.equals(method)) {
            chapiPost(url, viewModel.getData());
            getArguments().clear();
        } else if (flowResponse == null) {
            kirk.log(ChapiLog.INSTANCE.chapiError("FlowStateless", "6", "Dialog Flow dismissed no state"));
            dismiss();
        }
    }

    private void setBottomSheetBackground(@DrawableRes int drawable) {
        // The dialog window's bottom sheet container is transparent normally and white while
        // showing an error.
        getDialog().getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(drawable);
    }

    private void showStep(ConsumerHelpApiFlowStep flowStep) {
        ConsumerHelpApiFlowStep.Status status = flowStep.getStatus();
        switch (status) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                // Modals are stored before binding, so actions bound in this step can open them.
                // Statuses other than the three handled ones are ignored.
                modals = flowStep.getConsumerHelpApiResponse().getModals();
                bindStep(flowStep.getConsumerHelpApiResponse().getStepResponse());
                showContent();
                break;
            case ERROR:
                showError();
                break;
            default:
                break;
        }
    }

    private void showContent() {
        viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(contentView));
        Boom.hide(viewAnimator);
        // Posted, so it runs after the current pass, once the freshly bound views are in place.
        scrollViewSelector.post(() -> computeBestBehavior(getDialog()));
    }

    private void showLoading() {
        viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(loadingView));
        Boom.hide(viewAnimator);
    }

    private void showError() {
        setBottomSheetBackground(R.color.white);

        // The URL is captured now, so the analytics logged on a later click name the request that
        // failed.
        String errorUrl = viewModel.getUrl();
        Boom.with(getContext())
            .error(HelpCentreCause.CONSUMER_HELP_API_ERROR)
            .addAction(HelpCentreAction.CHAT_WITH_US, action -> {
                helpCentreAnalytics.logChapiError(errorUrl, "click_open_livechat");
                // The chat action passes no problem codes or origin to livechat.
                startLivechat(null, null, null);
                dismiss();
            })
            .addAction(HelpCentreAction.NO_THANKS, action -> {
                helpCentreAnalytics.logChapiError(errorUrl, "click_close");
                dismiss();
            })
            .showIn(viewAnimator);
        // Replaces this fragment as the dialog's cancel listener. In the error state a cancel only
        // logs "click_close", and onCancel here is no longer called by the dialog.
        getDialog().setOnCancelListener(dialog -> helpCentreAnalytics.logChapiError(errorUrl, "click_close"));
    }

    private void bindStep(StepResponse stepResponse) {
        // The step is recorded before binding; chapiPost reads its type to decide whether to send
        // the checked rows.
        viewModel.setCurrentStep(stepResponse);
        Data data = stepResponse.getData();
        setToolbarTitle(data.getTitle());
        // The binder drives the FlowTemplateView callbacks below according to the step type.
        flowTypeBinder.bind(this, stepResponse.getType(), data);
    }

    @Override
    public void setTime(@NonNull String time) {
        timeHeaderView.setText(time);
        timeHeaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTime() {
        timeHeaderView.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(@NonNull String title) {
        titleView.setText(title);
    }

    @Override
    public void setMessage(@NonNull String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessage(@NonNull Spanned message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMessage() {
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void setMessageBody(@NonNull String messageBody) {
        messageBodyView.setText(messageBody);
        messageBodyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessageBody(@NonNull Spanned messageBody) {
        messageBodyView.setText(messageBody);
        messageBodyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessageBodyBackground(@ColorRes int backgroundColor) {
        messageBodyView.setBackgroundResource(backgroundColor);
    }

    @Override
    public void hideMessageBody() {
        messageBodyView.setVisibility(View.GONE);
    }

    @Override
    public void showIcon(@Nullable IconType icon) {
        // The white background is assumed to sit in a RelativeLayout. No icon hides the frame and
        // removes the top margin. Any non-null icon gets the grid_48 top margin, but a type not
        // listed here keeps the frame's previous visibility and image.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) whiteBackgroundView.getLayoutParams();
        if (icon == null) {
            iconFrame.setVisibility(View.GONE);
            layoutParams.topMargin = 0;
        } else {
            switch (icon) {
                case FLOW_MISSING_ITEMS:
                case FLOW_BAD_ITEMS:
                    iconFrame.setVisibility(View.VISIBLE);
                    iconFrame.setImageResource(R.drawable.ic_basket_empty_red);
                    break;
                case FLOW_LATE_ORDER:
                    iconFrame.setVisibility(View.VISIBLE);
                    iconFrame.setImageResource(R.drawable.ic_alarm_clock_big);
                    break;
                case FLOW_CANCELLATION:
                    iconFrame.setVisibility(View.VISIBLE);
                    iconFrame.setImageResource(R.drawable.ic_order_cancelled);
                    break;
                case ACTION_COMPLETE:
                    iconFrame.setVisibility(View.VISIBLE);
                    iconFrame.setImageResource(R.drawable.ic_tick_red);
                    break;
                default:
                    break;
            }
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.grid_48);
        }
        whiteBackgroundView.setLayoutParams(layoutParams);
    }

    @Override
    public void addSpace(@DimenRes int vMargin) {
        Context ctx = buttonsContainer.getContext();
        Space spaceView = new Space(ctx);
        // Full-width spacer whose height comes from the given dimension resource, added at the end
        // of the buttons container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ctx.getResources().getDimensionPixelSize(vMargin));
        buttonsContainer.addView(spaceView, layoutParams);
    }

    private View.OnClickListener checkedItemClickListener = view -> {
        ViewGroup itemContainer = (ViewGroup) view;
        TransitionManager.beginDelayedTransition(itemContainer);
        CheckedTextView checkedTextView = view.findViewById(R.id.checked_item);
        View tick = view.findViewById(R.id.checked_item_tick);
        TextView price = view.findViewById(R.id.checked_item_price);

        // Captured before toggling, so it equals the new state: an unchecked row that is tapped
        // gives true, becomes bold and shows its tick.
        boolean checked = !checkedTextView.isChecked();
        checkedTextView.setChecked(!checkedTextView.isChecked());
        if (checked) {
            Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
            checkedTextView.setTypeface(bold);
            price.setTypeface(bold);
            tick.setVisibility(View.VISIBLE);
        } else {
            Typeface normal = Typeface.defaultFromStyle(Typeface.NORMAL);
            checkedTextView.setTypeface(normal);
            price.setTypeface(normal);
            tick.setVisibility(View.GONE);
        }
        // After every toggle, the button that depends on a selection is re-enabled or disabled.
        updateSelectedButtonsEnabled();
    };

    @Override
    public void addItemButtons(@NotNull List<Item> items) {
        for (Item item : items) {
            FlowUiUtils.Companion.addCheckedTextView(buttonsContainer, item, checkedItemClickListener);
        }
        addDivider();
    }

    /**
     * Only the first child whose tag is a String ending in "Selected" is updated, enabled when at
     * least one row is checked. For example, after the last row is unchecked, that button becomes
     * disabled.
     */
    private void updateSelectedButtonsEnabled() {
        boolean hasChecked = UiUtils.hasCheckedElements(buttonsContainer);
        for (int i = 0; i < buttonsContainer.getChildCount(); i++) {
            View button = buttonsContainer.getChildAt(i);
            if (button != null && button.getTag() != null && (button.getTag() instanceof String)
                && ((String) button.getTag()).endsWith("Selected")) {
                button.setEnabled(hasChecked);
                return;
            }
        }
    }

    @Override
    public void addActionButtonAsItem(@NotNull List<Action> actions, int orientation, boolean enabled) {
        buttonsContainer.setOrientation(orientation);
        if (enabled) {
            UiUtils.addDividerNoMargin(buttonsContainer);
        }
        for (Action action : actions) {
            FlowUiUtils.Companion.addClickableTextView(buttonsContainer, orientation, action, helpCentreAnalytics, this);
            UiUtils.addDividerNoMargin(buttonsContainer);
        }
    }

    @Override
    public void addActionButtons(@NotNull List<Action> actions, int orientation, boolean enabled) {
        buttonsContainer.setOrientation(orientation);
        for (Action action : actions) {
            addActionButton(action, orientation, enabled);
        }
    }

    @Override
    public void addActionButton(@NotNull Action action, int orientation, boolean enabled) {
        buttonsContainer.setOrientation(orientation);
        if (action.getButtonType() == ButtonType.OPTION_EXTRA) {
            FlowUiUtils.Companion.addClickableTextView(buttonsContainer, orientation, action, helpCentreAnalytics, this);
        } else {
            FlowUiUtils.Companion.addActionButton(buttonsContainer, orientation, action, helpCentreAnalytics, this);
            if (enabled) {
                addDivider();
            }
        }
    }

    @Override
    public void addDivider() {
        UiUtils.addDivider(buttonsContainer);
    }

    @Override
    public void clearButtons() {
        buttonsContainer.removeAllViews();
        secondaryButtonsContainer.removeAllViews();
    }

    @Override
    public void showQuitFlowAction(@NonNull Action action) {
        // The quit action goes to the secondary container, always laid out vertically.
        FlowUiUtils.Companion.addActionButton(secondaryButtonsContainer, LinearLayout.VERTICAL, action, helpCentreAnalytics, this);
        secondaryButtonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQuitFlowAction() {
        secondaryButtonsContainer.setVisibility(View.GONE);
    }

    @Override
    public void setCancelableDialog(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public void startChatBot(@Nullable String message) {
        // Every exit to another screen dismisses the dialog right after starting it.
        requireActivity().startActivity(HelpCentreIntentCreator.newBotActivityWithMessage(getContext(), message));
        dismiss();
    }

    @Override
    public void startLivechat(@Nullable String problemCode, @Nullable String chapiProblemCode, @Nullable String originUri) {
        // "chapi_flow" is passed as the source of the livechat intent.
        requireActivity().startActivity(HelpCentreIntentCreator.newLivechatIntent(getContext(),
            "chapi_flow",
            originUri,
            problemCode,
            chapiProblemCode));
        dismiss();
    }

    @Override
    public void deferredAction(@NonNull Action action) {
        // The handler receives this fragment as the listener for the action it resolves.
        deferredActionHandler.getDeferredAction(action, this);
    }

    @Override
    public void login() {
        helpCentreConfiguration.login(requireActivity(), this);
    }

    @Override
    public void callPhoneNumber(@NonNull String phoneNumber) {
        PhoneUtils.dialPhoneNumber(requireActivity(), phoneNumber);
    }

    @Override
    public void endFlow() {
        if (getTargetFragment() != null) {
            // The activity's own intent is passed as the result data; the dismiss that follows
            // also triggers onDismiss's report.
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_CODE_REFRESH_ORDER, getActivity().getIntent());
        }
        dismiss();
    }

    @Override
    public void showFooterBanner(@NotNull Banner banner) {
        footerBannerTitleView.setText(banner.getHeader());
        // Body lines are joined with newlines, so ["a", "b"] shows as two lines.
        footerBannerMessageView.setText(TextUtils.join("\n", banner.getBody()));
        footerBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFooterBanner() {
        footerBannerView.setVisibility(View.GONE);
    }

    @Override
    public void openArticle(@NonNull String articleId) {
        requireActivity().startActivity(HelpCentreIntentCreator.newViewArticleIdIntent(getContext(), articleId));
        dismiss();
    }

    @Override
    public void openLink(@NonNull String url) {
        com.renvalio.helpcentre.model.consumerhelp.Action.Companion.openLink(requireContext(), url,
            helpCentreConfiguration.getOrderWrapper());
        dismiss();
    }

    @Override
    public void openModal(@NotNull String url) {
        // The URL is looked up among the modals of the latest successful step. The child dialog
        // targets this fragment under REQUEST_CODE_FLOW_DIALOG. A key that is not found is only
        // logged, along with the map size.
        if (modals.containsKey(url)) {
            ConsumerHelpApiFlowDialogFragment fragment = ConsumerHelpApiFlowDialogFragment.newInstance(modals.get(url));
            fragment.setTargetFragment(this, REQUEST_CODE_FLOW_DIALOG);
            fragment.show(requireFragmentManager(), "ConsumerHelpApiFlowDialogFragment");
        } else {
            Logger.e("Modal key not found" + url + " -- " + modals.size());
        }
    }

    @Override
    public void closeModal() { }

    @Override
    public void onAuthenticationSuccessful() { }

    @Override
    public void onAuthenticationFailed() { }

    @Override
    public void sendEmail() {
        requireActivity().startActivity(HelpCentreIntentCreator.newUserInfoFormIntent(requireActivity(), "", 10));
    }

    @Override
    public void chapiGet(@NonNull String url) {
        // URL and method are saved before the request, so onStart repeats this GET on the next
        // start; the data is cleared because a GET sends none.
        viewModel.setUrl(url);
        viewModel.setMethod(Method.METHOD_GET);
        viewModel.setData(null);
        viewModel.chapiGet(url);
    }

    @Override
    public void chapiPost(@NonNull String url, Map<String, ?> data) {
        viewModel.setUrl(url);
        viewModel.setMethod(Method.METHOD_POST);
        // For example, on an item-selection step with two rows checked, data becomes the map built
        // from those two rows.
        StepResponse stepResponse = viewModel.getCurrentStep();
        // On an item-selection step, the checked rows replace whatever data the action supplied.
        // Before any step has been bound, the data is sent as supplied.
        if (stepResponse != null && ResponseType.ITEM_SELECTION == stepResponse.getType()) {
            data = UiUtils.getCheckedElements(buttonsContainer);
        }
        // The data is saved in the view model, so onStart reposts the same payload if the fragment
        // starts again.
        viewModel.setData(data);
        viewModel.chapiPost(url, data);
    }
}
