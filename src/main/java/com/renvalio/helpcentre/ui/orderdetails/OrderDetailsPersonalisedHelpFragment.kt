/*
 * Shows an expandable help section on an order-details screen and hooks it up to the help-centre
 * configuration, dependency injection and a view model. The order flags and order are read back
 * from the argument bundle in onCreate. The configuration is resolved in onAttach, so it is ready
 * when onActivityCreated injects fields, builds the binder and action listener, and starts
 * observing customisationData. Tapping the title or chevron either opens the full help centre or
 * expands the section and reloads customisation. The PersonalisedHelpButtonsView callbacks then
 * set which of the spinner, button container and chevron are visible, and results from the flow
 * screen go to personalisedHelpEventListener.
 */
package com.renvalio.helpcentre.ui.orderdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature
import com.renvalio.helpcentre.AuthenticationListener
import com.renvalio.helpcentre.HelpCentreConfigurator
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.injector.HelpCentreConfigurationProvider
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.helpcentre.ui.order.chapi.ActionListenerHandler
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment
import com.renvalio.helpcentre.util.UiUtils
import com.renvalio.utilities.ui.toggleVisibility
import javax.inject.Inject

/**
 * Acts as the buttons view, the authentication callback and the click handler for the title and
 * chevron.
 */
class OrderDetailsPersonalisedHelpFragment : Fragment(), PersonalisedHelpButtonsView, AuthenticationListener, View.OnClickListener {

    private lateinit var actionListener: ActionListener
    private lateinit var binder: OrderDetailsPersonalisedHelpBinder
    private lateinit var buttonContainer: LinearLayout
    private lateinit var canWeHelpTitleView: View
    private lateinit var expandableIcon: ImageView
    private lateinit var helpCentreConfiguration: HelpCentreConfiguration
    private lateinit var orderWrapper: OrderWrapper
    private lateinit var progressView: View
    /**
     * Read only from the arguments and only passed on to analytics calls.
     */
    private var isOrderInflight: Boolean = false
    /**
     * Copied into the view model once in onActivityCreated, so setting it after that changes
     * analytics here but not the model's copy.
     */
    var isOrderConfirmation: Boolean = false
    /**
     * Stays null until onActivityCreated, and onClick ignores taps while it is null.
     */
    private var viewModel: OrderDetailsPersonalisedHelpViewModel? = null

    /**
     * Receives dismiss, refresh, title-click and button-height events, and every call on it is
     * null-safe.
     */
    var personalisedHelpEventListener: PersonalisedHelpEventListener? = null

    @Inject
    lateinit var deferredActionHandler: DeferredActionHandler

    @Inject
    lateinit var consumerHelpApiService: ConsumerHelpApiService

    @Inject
    lateinit var orderDetailsHelpFeature: OrderDetailsHelpFeature

    companion object {
        private const val ORDER_IS_INFLIGHT = "order_is_inflight"
        private const val ORDER_IS_CONFIRMED = "order_is_confirmed"
        private const val ORDER_WRAPPER = "order_wrapper"

        /**
         * Packs the values into the argument bundle so onCreate can restore them when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(isOrderInflight: Boolean, isOrderConfirmation: Boolean, orderWrapper: OrderWrapper)
                : OrderDetailsPersonalisedHelpFragment {
            val fragment = OrderDetailsPersonalisedHelpFragment()
            val bundle = Bundle()
            bundle.putBoolean(ORDER_IS_INFLIGHT, isOrderInflight)
            bundle.putBoolean(ORDER_IS_CONFIRMED, isOrderConfirmation)
            bundle.putParcelable(ORDER_WRAPPER, orderWrapper)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reuses the global configurator when it is already set up. Otherwise the application context
     * must implement HelpCentreConfigurationProvider, or the cast throws. Its configuration is
     * then used to initialise the configurator.
     */
    private fun resolveConfiguration(): HelpCentreConfiguration {
        return if (HelpCentreConfigurator.get() == null) {
            val appContext: Context = context!!.applicationContext
            val configuration = (appContext as HelpCentreConfigurationProvider).provideHelpCentreConfiguration()
            HelpCentreConfigurator.init(appContext, configuration)
            configuration
        } else {
            HelpCentreConfigurator.get()!!.configuration
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onActivityCreated, so the configuration is set before the injection
        // that depends on it.
        helpCentreConfiguration = resolveConfiguration()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_details_personalised_help, container, false)
        buttonContainer = view.findViewById(R.id.ll_buttons_container)
        progressView = view.findViewById(R.id.loading_view)
        expandableIcon = view.findViewById(R.id.can_we_help_chevron)
        expandableIcon.setOnClickListener(this)
        canWeHelpTitleView = view.findViewById(R.id.label_can_we_help)
        canWeHelpTitleView.setOnClickListener(this)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to come first, because the binder, action listener and view model factory
        // all use injected fields.
        helpCentreConfiguration.helpCentreComponent.inject(this)
        binder = OrderDetailsPersonalisedHelpBinder(this, orderDetailsHelpFeature)
        actionListener = ActionListenerHandler(this, helpCentreConfiguration, orderWrapper,
                this, deferredActionHandler)
        // The container starts collapsed, and the chevron only shows when the configuration
        // enables personalised help.
        buttonContainer.visibility = View.GONE
        expandableIcon.visibility = if (helpCentreConfiguration.isPersonalisedHelpEnabled) View.VISIBLE else View.GONE
        // The fragment is the ViewModelStore owner, so the same view model comes back after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(helpCentreConfiguration, consumerHelpApiService)).
                get(OrderDetailsPersonalisedHelpViewModel::class.java)
        viewModel?.apply {
            // The fragment itself is the lifecycle owner, and each emitted value is handed to the
            // binder.
            customisationData.observe(this@OrderDetailsPersonalisedHelpFragment, Observer { binder.observeData(it) })
            isOrderConfirmation = this@OrderDetailsPersonalisedHelpFragment.isOrderConfirmation
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the flow request are handled. A refresh result sends dismiss and then
        // refresh, a cancel result sends only dismiss, and any other code is ignored.
        if (requestCode == HelpCentreFragment.REQUEST_CODE_FLOW_FRAGMENT) {
            if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_REFRESH_ORDER) {
                personalisedHelpEventListener?.onScreenDismissed()
                personalisedHelpEventListener?.onRefreshOrder()
            } else if (resultCode == ConsumerHelpApiFlowFragment.RESULT_CODE_DISMISS_CANCEL) {
                personalisedHelpEventListener?.onScreenDismissed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no arguments were set, orderWrapper stays uninitialised and later reads throw, so the
        // fragment must be built through newInstance.
        arguments?.let {
            isOrderInflight = it.getBoolean(ORDER_IS_INFLIGHT)
            isOrderConfirmation = it.getBoolean(ORDER_IS_CONFIRMED)
            orderWrapper = it.getParcelable(ORDER_WRAPPER)
        }
    }

    /**
     * Each resume collapses the section and turns the chevron back to 0°, for example after
     * returning from the help-centre activity.
     */
    override fun onResume() {
        super.onResume()
        animateExpandableIcon(false)
        buttonContainer.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.label_can_we_help, R.id.can_we_help_chevron -> {
                val model = viewModel ?: return
                // With personalised help disabled, a tap opens the full help centre instead of
                // expanding.
                if(!model.isPersonalisedHelpEnabled) {
                    openHelpCentre()
                } else {
                    // This is checked before the toggle: GONE means the section is about to
                    // expand, so the chevron turns to 180°, and VISIBLE means it collapses back to
                    // 0°.
                    animateExpandableIcon(buttonContainer.visibility == View.GONE)
                    buttonContainer.toggleVisibility()
                    trackHowCanWeHelpPressed()
                    personalisedHelpEventListener?.onActionButtonTitleClicked()

                    // After the toggle, VISIBLE means the section was just expanded, so fresh
                    // content is requested.
                    if (buttonContainer.visibility == View.VISIBLE) {
                        reloadCustomisation()
                        personalisedHelpEventListener?.onActionButtonLoaded(buttonContainer.measuredHeight)
                    }
                }
            }
        }
    }

    /**
     * isAdded is checked because the views only exist once the fragment is added. A collapsed
     * section is not reloaded until it is expanded.
     */
    fun forceRefreshOrder() {
        if (isAdded) {
            if (buttonContainer.visibility == View.VISIBLE) {
                reloadCustomisation()
            }
        }
    }

    /**
     * Loads the customisation again after a successful sign-in so it reflects the signed-in user.
     */
    override fun onAuthenticationSuccessful() = reloadCustomisation()

    override fun onAuthenticationFailed() {}

    private fun openHelpCentre() {
        helpCentreConfiguration.analytics.onHelpCentreStartedFromOrderDetails(isOrderInflight, isOrderConfirmation)
        requireActivity().startActivity(HelpCentreIntentCreator.newHelpCentreActivityWithOrder(requireContext(),
                orderWrapper))
    }

    private fun reloadCustomisation() {
        viewModel?.loadCustomisation(orderWrapper.orderId)
    }

    private fun trackHowCanWeHelpPressed() {
        helpCentreConfiguration.analytics.onHowCanWeHelpPressed(isOrderInflight, isOrderConfirmation)
    }

    /**
     * Turns to the target angle while scaling to 1.3× over 220 ms, and the end action then scales
     * back to 1× with the default duration.
     */
    private fun animateExpandableIcon(animateForward: Boolean) {
        val rotation: Float = if (animateForward) 180f else 0f
        ViewCompat.animate(expandableIcon).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 220L
            scaleX(1.3f)
            scaleY(1.3f)
            rotation( rotation)
            withEndAction { ViewCompat.animate(expandableIcon).scaleY(1f).scaleX(1f) }
            start()
        }
    }

    override fun onDestroy() {
        // Swaps the field to the no-op listener. Buttons already added keep the listener they were
        // given.
        actionListener = ActionListener.NO_OP
        super.onDestroy()
    }

    override fun clearContainer() = buttonContainer.removeAllViews()

    override fun personalisedHelpEnabled() {
        expandableIcon.visibility = View.VISIBLE
        progressView.visibility = View.GONE
        buttonContainer.visibility = View.VISIBLE

        // Posting waits for the layout pass, so measuredHeight reflects the newly shown buttons.
        buttonContainer.post {
            personalisedHelpEventListener?.onActionButtonLoaded(buttonContainer.measuredHeight)
        }
    }

    override fun personalisedHelpDisabled() {
        // Removes the buttons and hides the spinner, container and chevron, so the section
        // collapses to just its title.
        clearContainer()
        progressView.visibility = View.GONE
        buttonContainer.visibility = View.GONE
        expandableIcon.visibility = View.GONE
    }

    override fun loadingCustomisation() {
        // Shows the spinner in place of the buttons while loading.
        progressView.visibility = View.VISIBLE
        buttonContainer.visibility = View.GONE
    }

    override fun showDefaultButton() {
        // Shows the container without the chevron, so the user cannot collapse it.
        progressView.visibility = View.GONE
        buttonContainer.visibility = View.VISIBLE
        expandableIcon.visibility = View.GONE
    }

    override fun addButton(action: Action?) {
        UiUtils.addActionButton(
            buttonContainer, 1, action,
            helpCentreConfiguration.analytics, actionListener
        )

        // The spinner is hidden as soon as any button is added.
        progressView.visibility = View.GONE
    }

    override fun addDivider() {
        // Adds a full-width line divider_thickness tall with a grid_16 bottom margin at the end of
        // the container, after the buttons added so far.
        val context = buttonContainer.context
        val resources = context.resources
        val separator = View(context)
        separator.minimumHeight = resources.getDimensionPixelSize(R.dimen.divider_thickness)
        separator.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders))
        val toSep = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.divider_thickness)
        )
        toSep.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_16)
        buttonContainer.addView(separator, toSep)
    }
}
