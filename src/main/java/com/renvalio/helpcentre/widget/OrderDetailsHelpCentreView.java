/*
 * Shows a help block on an order details screen with a chat-bot button and a live-chat button.
 * Construction resolves the help-centre configuration, inflates the layout into this view,
 * attaches both buttons to this click listener and passes the view to ContactUiUtil as a
 * ContactView, whose methods show, hide or relabel the buttons and set the description text. Call
 * setOrderId with a non-empty value before the bot button is tapped, because the click builds the
 * bot's opening message from that ID.
 */
package com.renvalio.helpcentre.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvalio.helpcentre.HelpCentreConfigurator;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfigurationProvider;
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView;
import com.renvalio.utilities.Preconditions;

public class OrderDetailsHelpCentreView extends RelativeLayout implements View.OnClickListener, ContactView {

    private Button botButton;
    private Button livechatButton;
    /**
     * Null until setOrderId is called; it is read only when the bot button is clicked.
     */
    private String orderId;
    private TextView contactText;
    /**
     * Taken from the resolved configuration in init and used by both click branches.
     */
    private HelpCentreAnalytics analytics;

    public OrderDetailsHelpCentreView(Context context) {
        this(context, null);
    }

    public OrderDetailsHelpCentreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one-argument constructor passes null attrs and the two-argument one passes defStyle 0,
     * and both delegate here, so init runs on every construction path after the RelativeLayout is
     * set up.
     */
    public OrderDetailsHelpCentreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's children to this view and returns this
     * view, so a second call would add another copy of the layout.
     */
    public View init() {
        HelpCentreConfiguration configuration = getConfiguration();
        analytics = configuration.getAnalytics();
        View v = inflate(getContext(), R.layout.fragment_order_details_helpcentre, this);
        contactText = (TextView) v.findViewById(R.id.description_help_order_details);

        botButton = (Button) v.findViewById(R.id.button_chat_bot);
        botButton.setOnClickListener(this);

        livechatButton = (Button) v.findViewById(R.id.button_live_chat);
        livechatButton.setOnClickListener(this);

        // Runs after contactText and both buttons are assigned, so any ContactView method called
        // from here reaches non-null fields.
        ContactUiUtil.initialiseOrderDetailsBlock(this, configuration, getResources());
        return v;
    }

    private HelpCentreConfiguration getConfiguration() {
        HelpCentreConfigurator configurator = HelpCentreConfigurator.get();
        HelpCentreConfiguration configuration;
        // Fallback when no configurator exists: the Application object must implement
        // HelpCentreConfigurationProvider, otherwise the cast throws ClassCastException. The
        // configuration it provides is then passed to HelpCentreConfigurator.init with the
        // application context.
        if (configurator == null) {
            Context applicationContext = getContext().getApplicationContext();
            HelpCentreConfigurationProvider provider = (HelpCentreConfigurationProvider) applicationContext;
            configuration = provider.provideHelpCentreConfiguration();
            HelpCentreConfigurator.init(applicationContext, configuration);
        } else {
            configuration = configurator.getConfiguration();
        }
        return configuration;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on the clicked view's id; ids other than the two buttons fall through and do
        // nothing.
        if (id == R.id.button_chat_bot) {
            // A null or empty orderId fails this check before any analytics call or navigation.
            // For example, with orderId "123" the bot starts with
            // R.string.label_order_to_bot_message formatted around "123".
            Preconditions.checkArgument(!TextUtils.isEmpty(orderId), "Order ID is missing");
            // Analytics gets the path with a leading slash, while the intent below gets the entry
            // point "order_details" without one.
            analytics.onClickStartBot("/order_details");
            getContext().startActivity(HelpCentreIntentCreator.newBotActivityWithEventAndEntryPoint(getContext(), getContext().getResources().getString(R.string.label_order_to_bot_message, orderId), "order_details"));
        } else if (id == R.id.button_live_chat) {
            analytics.onClickStartLivechat("/order_details");
            getContext().startActivity(HelpCentreIntentCreator.newLivechatIntent(getContext(), "order_details"));
        }
    }

    @Override
    public void showBotButton() {
        botButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBotButton() {
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the RelativeLayout.
        botButton.setVisibility(View.GONE);
    }

    @Override
    public void showLivechatButton() {
        livechatButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLivechatButton() {
        livechatButton.setVisibility(View.GONE);
    }

    /**
     * This view has no widget for email or telephony, so these ContactView methods, and the mail
     * and phone text setters below, change nothing.
     */
    @Override
    public void showEmailButton() {

    }

    @Override
    public void hideEmailButton() {

    }

    @Override
    public void showTelephonyButton() {

    }

    @Override
    public void hideTelephonyButton() {

    }

    @Override
    public void setBotButtonText(String text) {
        botButton.setText(text);
    }

    @Override
    public void setLivechatButtonText(String text) {
        livechatButton.setText(text);
    }

    @Override
    public void setMailButtonText(String text) {

    }

    @Override
    public void setPhoneButtonText(String text) {

    }

    @Override
    public void setContactText(String text) {
        contactText.setText(text);
    }

    /**
     * Only stores the value. It may be set at any time before the bot button is tapped, and a
     * later call replaces it.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
