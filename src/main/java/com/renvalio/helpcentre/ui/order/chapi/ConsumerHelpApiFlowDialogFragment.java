/*
 * Shows one step of a consumer-help flow as a dialog and serves as the view that the injected
 * FlowTypeBinder fills. newInstance stores the StepResponse; after injection in onActivityCreated,
 * bindStep hands the step type and data to the binder together with this fragment as the
 * FlowTemplateView, then appends the close button. Buttons are created with this fragment as their
 * listener, so taps come back to the ActionListener methods here, several of which open another
 * screen and dismiss. Each dismissal reports RESULT_CODE_DISMISS_CANCEL to the target fragment,
 * and endFlow reports RESULT_CODE_REFRESH_ORDER before that.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.transition.TransitionManager;

import com.renvalio.helpcentre.AuthenticationListener;
import com.renvalio.helpcentre.HelpCentreConfigurator;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.Banner;
import com.renvalio.helpcentre.model.consumerhelp.ButtonType;
import com.renvalio.helpcentre.model.consumerhelp.Data;
import com.renvalio.helpcentre.model.consumerhelp.IconType;
import com.renvalio.helpcentre.model.consumerhelp.Item;
import com.renvalio.helpcentre.model.consumerhelp.StepResponse;
import com.renvalio.helpcentre.util.FlowUiUtils;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.utilities.ui.PhoneUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ConsumerHelpApiFlowDialogFragment extends DialogFragment implements ActionListener, AuthenticationListener, FlowTemplateView {

    public final static String TAG = "ConsumerHelpApiFlowDialogFragment";

    /**
     * Passed as the resultCode to the target fragment's onActivityResult along with the target
     * request code.
     */
    public final static int RESULT_CODE_REFRESH_ORDER = 87654567;
    public final static int RESULT_CODE_DISMISS_CANCEL = 4586707;

    /**
     * Assigned by ConsumerHelpApiFlowDialogFragment_MembersInjector during the inject call in
     * onActivityCreated; package-private so that class can set it.
     */
    @Inject
    /*package*/ FlowTypeBinder flowTypeBinder;

    private View containerView;
    private ImageView iconFrame;
    private TextView titleView;
    private TextView timeHeader;
    private TextView messageView;
    private TextView messageBodyView;
    private LinearLayout buttonsContainer;
    private LinearLayout secondaryButtonsContainer;
    private View whiteBackground;
    private View footerBanner;
    private TextView footerBannerTitle;
    private TextView footerBannerMessage;

    /**
     * configuration is set in onAttach and analytics in onActivityCreated; later callbacks such as
     * openLink, button creation and closeModal rely on both.
     */
    private HelpCentreConfiguration configuration;
    private HelpCentreAnalytics analytics;

    /**
     * The step being shown; set only through setStep and kept only in this field, not in arguments
     * or saved state.
     */
    private StepResponse step;

    public ConsumerHelpApiFlowDialogFragment() {
        // required empty constructor
    }

    /**
     * Callers must also set a target fragment, since onDismiss and endFlow report to it.
     */
    public static ConsumerHelpApiFlowDialogFragment newInstance(@NonNull StepResponse step) {
        ConsumerHelpApiFlowDialogFragment fragment = new ConsumerHelpApiFlowDialogFragment();
        fragment.setStep(step);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        configuration = HelpCentreConfigurator.get().getConfiguration();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the Dialog_Flow theme; the window dim is added later in onStart.
        setStyle(STYLE_NORMAL, R.style.Dialog_Flow);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view field is looked up once here, and the FlowTemplateView methods assume they
        // are set, so binding has to happen after this.
        View view = inflater.inflate(R.layout.fragment_consumer_help_flow, container, false);

        containerView = view.findViewById(R.id.container);
        iconFrame = view.findViewById(R.id.icon_frame);
        timeHeader = view.findViewById(R.id.time_header);
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        messageBodyView = view.findViewById(R.id.message_body);
        buttonsContainer = view.findViewById(R.id.ll_buttons_container);
        secondaryButtonsContainer = view.findViewById(R.id.ll_secondary_buttons_container);
        whiteBackground = view.findViewById(R.id.white_background);
        footerBanner = view.findViewById(R.id.footer_banner);
        footerBannerTitle = view.findViewById(R.id.footer_banner_title);
        footerBannerMessage = view.findViewById(R.id.footer_banner_message);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection has to come before bindStep, which uses flowTypeBinder.
        configuration.getHelpCentreComponent().inject(this);
        // Routes dialog cancels to this fragment's onCancel.
        getDialog().setOnCancelListener(this);

        analytics = configuration.getAnalytics();

        // A fragment recreated by the system has no step because it was never saved, so it
        // dismisses itself instead of binding.
        if (step != null) {
            bindStep(step);
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        configureWindow();
        // A restored instance without a step reaches this line too, so the event needs a step.
        if (step != null) {
            // Runs on every onStart, so returning to the dialog sends the step event again.
            analytics.updateEventFactoryAndSend(step.getData().getEvent());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // A cancel leads to a dismiss, and onDismiss reports RESULT_CODE_DISMISS_CANCEL.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every dismissal, including after endFlow and the launch actions, and requires a
        // target fragment to have been set.
        getTargetFragment().onActivityResult(getTargetRequestCode(),
                RESULT_CODE_DISMISS_CANCEL, new Intent());
    }

    @Override
    public void sendEmail() {
        // Opens the user info form with an empty booking reference and the value 10 passed as
        // given; unlike the other launch actions this one leaves the dialog open.
        String originalBooking = "";
        requireActivity().startActivity(HelpCentreIntentCreator.newUserInfoFormIntent(requireActivity(), originalBooking, 10));
    }

    @Override
    public void login() {
        // empty, there is no such use case on a dialog.
    }

    @Override
    public void onAuthenticationSuccessful() {
        // nothing to do.
    }

    private void setStep(StepResponse step) {
        this.step = step;
    }

    private void configureWindow() {
        final Window window = getDialog().getWindow();
        if (window != null) {

            //set the default dim amount.
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // A dim amount of 0.9 darkens the content behind the dialog almost fully;
            // FLAG_DIM_BEHIND makes the amount take effect.
            windowParams.dimAmount = 0.9f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes((windowParams));

        }
    }

    private void bindStep(StepResponse step) {
        setStep(step);
        final Data data = step.getData();
        // The binder sets up the views for this step type first, so the close button, added
        // afterwards, ends up last in buttonsContainer in vertical orientation with no divider.
        flowTypeBinder.bind(this, step.getType(), data);

        if (step.getData().getCloseButton() != null) {
            addActionButton(step.getData().getCloseButton(), LinearLayout.VERTICAL, false);
        }

        // Asks for a new layout after views were added or hidden.
        containerView.requestLayout();
    }

    /**
     * Each launch action starts the next screen from the host activity and then dismisses, which
     * in turn sends RESULT_CODE_DISMISS_CANCEL.
     */
    @Override
    public void startChatBot(@Nullable String message) {
        requireActivity().startActivity(HelpCentreIntentCreator.newBotActivityWithMessage(getContext(), message));
        dismiss();
    }

    @Override
    public void startLivechat(@Nullable String email, @Nullable String name, @Nullable String query) {
        requireActivity().startActivity(HelpCentreIntentCreator.newLivechatIntent(getContext(), "chapi_flow", query, email, name));
        dismiss();
    }

    @Override
    public void deferredAction(@NonNull Action action) {
        // nothing to do, yet.
    }

    @Override
    public void openArticle(@NonNull String articleId) {
        requireActivity().startActivity(HelpCentreIntentCreator.newViewArticleIdIntent(getContext(), articleId));
        dismiss();
    }

    /**
     * The hide and set methods switch sections between GONE and VISIBLE, so the binder chooses
     * each section's visibility for every step.
     */
    @Override
    public void hideMessage() {
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void hideMessageBody() {
        messageBodyView.setVisibility(View.GONE);
    }

    @Override
    public void hideTime() {
        timeHeader.setVisibility(View.GONE);
    }

    @Override
    public void hideFooterBanner() {
        footerBanner.setVisibility(View.GONE);
    }

    @Override
    public void hideQuitFlowAction() {
        // Hides the secondary container but leaves its buttons in place.
        secondaryButtonsContainer.setVisibility(View.GONE);
    }

    @Override
    public void callPhoneNumber(@NonNull String number) {
        // Dialing leaves the dialog open.
        PhoneUtils.dialPhoneNumber(requireActivity(), number);
    }

    @Override
    public void clearButtons() {
        // Empties both containers, so buttons added afterwards start from an empty list.
        buttonsContainer.removeAllViews();
        secondaryButtonsContainer.removeAllViews();
    }

    @Override
    public void chapiGet(@NonNull String value) {
        // do nothing, yet.
    }

    @Override
    public void chapiPost(@NonNull String url, @NonNull Map<String, ?> payload) {
        // do nothing, yet.
    }

    @Override
    public void setCancelableDialog(boolean cancel) {
        setCancelable(cancel);
    }

    @Override
    public void openLink(@NonNull String url) {
        // Uses the order wrapper from the configuration captured in onAttach.
        Action.Companion.openLink(requireContext(), url, configuration.getOrderWrapper());
        dismiss();
    }

    /**
     * The Spanned overloads keep their styling spans; otherwise they match the String overloads.
     */
    @Override
    public void setMessage(@NonNull Spanned message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessage(@NonNull String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessageBody(@NonNull Spanned message) {
        messageBodyView.setText(message);
        messageBodyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessageBody(@NonNull String message) {
        messageBodyView.setText(message);
        messageBodyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTime(@NonNull String time) {
        timeHeader.setText(time);
        timeHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(@NonNull String title) {
        // Unlike the other setters, this never changes the view's visibility.
        titleView.setText(title);
    }

    @Override
    public void setMessageBodyBackground(@ColorRes int resource) {
        messageBodyView.setBackgroundResource(resource);
    }

    @Override
    public void showFooterBanner(@NotNull Banner banner) {
        footerBannerTitle.setText(banner.getHeader());
        // Body lines are joined with newlines, so a body of "A" and "B" shows as two lines.
        footerBannerMessage.setText(TextUtils.join("\n", banner.getBody()));
        footerBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIcon(@Nullable IconType type) {
        // The white background's top margin leaves room for the icon: 0 when there is no icon,
        // grid_48 otherwise.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) whiteBackground.getLayoutParams();
        if (type == null) {
            iconFrame.setVisibility(View.GONE);
            params.topMargin = 0;
        } else {
            // A type not listed here keeps the icon frame's current visibility and image but still
            // gets the grid_48 margin.
            switch (type) {
                case ACTION_COMPLETE:
                    iconFrame.setVisibility(View.VISIBLE);
                    iconFrame.setImageResource(R.drawable.ic_tick_red);
                    break;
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
            }
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.grid_48);
        }
        // Setting the params again is what applies the changed margin.
        whiteBackground.setLayoutParams(params);
    }

    @Override
    public void showQuitFlowAction(@NonNull Action action) {
        // Quit actions go to the secondary container, always laid out vertically.
        FlowUiUtils.Companion.addActionButton(secondaryButtonsContainer, LinearLayout.VERTICAL, action, analytics, this);
        secondaryButtonsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeModal() {
        // Reads the close button from the current step, so a step must be bound; the analytics
        // event is sent only when the button has one.
        final Action closeButton = step.getData().getCloseButton();
        if (closeButton != null && closeButton.getButtonEvent() != null) {
            analytics.onClickActionButton(closeButton.getButtonEvent());
        }

        dismiss();
    }

    @Override
    public void openModal(@NotNull String url) {
        //empty, there is no such use case on a dialog.
    }

    @Override
    public void endFlow() {
        // Reports a refresh with the host activity's own intent; the following dismiss makes
        // onDismiss also report RESULT_CODE_DISMISS_CANCEL, so the target gets both codes in that
        // order.
        getTargetFragment().onActivityResult(getTargetRequestCode(),
                RESULT_CODE_REFRESH_ORDER, getActivity().getIntent());
        dismiss();
    }

    @Override
    public void onAuthenticationFailed() {
        //empty, there is no such use case on a dialog.
    }

    @Override
    public void addActionButton(@NotNull Action action, int orientation, boolean withDivider) {
        // Orientation belongs to the whole container, so the last call decides it for every child
        // already added.
        buttonsContainer.setOrientation(orientation);
        // OPTION_EXTRA actions become clickable text and never get a divider; other types become
        // buttons with an optional divider after each one.
        if (action.getButtonType() == ButtonType.OPTION_EXTRA) {
            FlowUiUtils.Companion.addClickableTextView(buttonsContainer, orientation, action, analytics, this);
        } else {
            FlowUiUtils.Companion.addActionButton(buttonsContainer, orientation, action, analytics, this);
            if (withDivider) {
                UiUtils.addDivider(buttonsContainer);
            }
        }
    }

    @Override
    public void addActionButtonAsItem(@NotNull List<Action> action, int orientation, boolean withDivider) {
        // When requested, one divider goes before the items, not after each.
        buttonsContainer.setOrientation(orientation);
        if (withDivider) {
            UiUtils.addDividerNoMargin(buttonsContainer);
        }
        for (Action item : action) {
            FlowUiUtils.Companion.addClickableTextView(buttonsContainer, orientation, item, analytics, this);
        }
    }

    @Override
    public void addActionButtons(@NotNull List<Action> actions, int orientation, boolean withDivider) {
        // Each action goes through addActionButton, so withDivider puts a divider after every
        // non-OPTION_EXTRA button; three buttons give three dividers.
        buttonsContainer.setOrientation(orientation);

        for (Action action : actions) {
            addActionButton(action, orientation, withDivider);
        }
    }

    @Override
    public void addDivider() {
        UiUtils.addDivider(buttonsContainer);
    }

    @Override
    public void addItemButtons(@NotNull List<Item> items) {
        // Every item becomes a checkable row that shares checkedItemClickListener; one divider
        // follows the whole list.
        for (Item item : items) {
            FlowUiUtils.Companion.addCheckedTextView(buttonsContainer, item, checkedItemClickListener);
        }
        UiUtils.addDivider(buttonsContainer);
    }

    @Override
    public void addSpace(@DimenRes int height) {
        // height is a dimension resource id, converted to pixels; the space spans the container's
        // width.
        final Context context = buttonsContainer.getContext();

        Space space = new Space(context);

        int w = LinearLayout.LayoutParams.MATCH_PARENT;
        int h = context.getResources().getDimensionPixelSize(height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);

        buttonsContainer.addView(space, params);
    }

    /**
     * Toggles the tapped row's check state and restyles it: checked shows bold text and the tick,
     * unchecked plain text and no tick. The row has to contain checked_item, checked_item_tick and
     * checked_item_price, and then updateButtonsEnabled refreshes the confirm button.
     */
    private View.OnClickListener checkedItemClickListener = view -> {
        // Animates the tick and typeface change inside the tapped row, which must be a ViewGroup
        // for this cast.
        TransitionManager.beginDelayedTransition((ViewGroup) view);

        CheckedTextView checkedItem = view.findViewById(R.id.checked_item);
        View checkedItemTick = view.findViewById(R.id.checked_item_tick);
        TextView checkedItemPrice = view.findViewById(R.id.checked_item_price);

        checkedItem.setChecked(!checkedItem.isChecked());

        if (checkedItem.isChecked()) {
            Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
            checkedItem.setTypeface(boldTypeface);
            checkedItemPrice.setTypeface(boldTypeface);
            checkedItemTick.setVisibility(View.VISIBLE);
        } else {
            Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            checkedItem.setTypeface(normalTypeface);
            checkedItemPrice.setTypeface(normalTypeface);
            checkedItemTick.setVisibility(View.GONE);
        }

        updateButtonsEnabled();
    };

    /**
     * Enables the first child of buttonsContainer whose String tag ends with "Selected" only while
     * at least one item is checked, and the loop stops at that child; unchecking the last checked
     * row disables it, and checking any row enables it again.
     */
    private void updateButtonsEnabled() {
        final boolean isAtLeastOneSelected = UiUtils.hasCheckedElements(buttonsContainer);

        for (int i = 0; i < buttonsContainer.getChildCount(); i++) {
            final View child = buttonsContainer.getChildAt(i);
            if (child != null && child.getTag() != null && child.getTag() instanceof String &&
                    ((String) child.getTag()).endsWith("Selected")) {
                child.setEnabled(isAtLeastOneSelected);
                break;
            }
        }
    }
}
