/*
 * Bottom sheet that offers three help options and forwards each tap to its target fragment.
 * onAttach captures the listener and resolves the configuration. onCreateView binds the buttons.
 * onActivityCreated injects dependencies and then sets visibility, and the injection has to run
 * before the feature fields are read. onDetach swaps in a no-op listener, so clicks after detach
 * reach nobody.
 */
package com.renvalio.helpcentre.ui.orderdetails.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature
import com.renvalio.helpcentre.HelpCentreConfigurator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.injector.HelpCentreConfigurationProvider
import com.renvalio.utilities.ui.goneUnless
import javax.inject.Inject

class HelpOptionSelectorFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var callBrandButton : View
    private lateinit var callRestaurantButton : View
    private lateinit var callRestaurantDivider : View
    private lateinit var openHelpCentreButton: View

    /**
     * Set from targetFragment in onAttach and replaced by NO_OP in onDetach, so onClick always has
     * a listener to call.
     */
    private lateinit var listener: OnHelpOptionListener

    private lateinit var helpCentreConfiguration: HelpCentreConfiguration

    interface OnHelpOptionListener {

        fun onCallPlatformClick(customerServicePhoneNumber: String)

        fun onCallRestaurantClick()

        fun onGoToHelpCentreClick()

        companion object {
            // Empty implementation used after detach, so onClick can call the listener without a
            // null check.
            val NO_OP = object : OnHelpOptionListener {
                override fun onCallPlatformClick(customerServicePhoneNumber: String) {
                }

                override fun onCallRestaurantClick() {
                }

                override fun onGoToHelpCentreClick() {
                }
            }
        }
    }

    @Inject lateinit var callRestaurantFeature : CallRestaurantButtonOrderDetailsFeature
    
    @Inject lateinit var featureFlagManager: FeatureFlagManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment must implement OnHelpOptionListener, otherwise this cast throws
        // during attach.
        listener = targetFragment as OnHelpOptionListener
        helpCentreConfiguration = resolveConfiguration()
    }

    override fun onDetach() {
        super.onDetach()
        listener = OnHelpOptionListener.NO_OP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_help_option_selector, container, false)

        callBrandButton = rootView.findViewById(R.id.bt_call_platform)
        callBrandButton.setOnClickListener(this)

        callRestaurantButton = rootView.findViewById(R.id.bt_call_restaurant)
        callRestaurantButton.setOnClickListener(this)

        callRestaurantDivider = rootView.findViewById(R.id.divider_call_restaurant)

        openHelpCentreButton = rootView.findViewById(R.id.bt_open_helpcentre)
        openHelpCentreButton.setOnClickListener(this)

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the sheet container's background to the transparent color. The !! calls require the
        // dialog and its window to exist by this point.
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(R.color.transparent)

        // Fills the @Inject fields. They are lateinit, so reading callRestaurantFeature or
        // featureFlagManager before this line throws.
        helpCentreConfiguration.getHelpCentreComponent().inject(this)

        // The condition passed is true only while the restaurant feature reports disabled.
        callRestaurantButton.goneUnless(!callRestaurantFeature.isFeatureEnabled())

        val callPlatformButtonVisible = featureFlagManager.isFlagEnabled(Flag.CALL_BRAND_BUTTON_ORDER_DETAILS_VISIBLE)
        callBrandButton.goneUnless(callPlatformButtonVisible)

        // The condition is false only when the feature is enabled and the platform button is
        // visible. For example, feature on and flag on gives false, and any other combination
        // gives true.
        callRestaurantDivider.goneUnless(!(callRestaurantFeature.isFeatureEnabled() && callPlatformButtonVisible))
    }

    /**
     * Reuses the configuration held by HelpCentreConfigurator when one exists. Otherwise it asks
     * the application, which must implement HelpCentreConfigurationProvider, and initialises the
     * configurator with the result.
     */
    private fun resolveConfiguration(): HelpCentreConfiguration {
        return if (HelpCentreConfigurator.get() == null) {
            // context is non-null here because this method is only called from onAttach.
            val applicationContext = context!!.applicationContext
            val configuration = (applicationContext as HelpCentreConfigurationProvider).provideHelpCentreConfiguration()

            HelpCentreConfigurator.init(applicationContext, configuration)

            configuration
        } else {
            HelpCentreConfigurator.get().configuration
        }
    }

    override fun onClick(v: View) {
        // Dispatches by view id, matching the three buttons registered in onCreateView. Any other
        // id is ignored.
        when (v.id) {
            R.id.bt_call_platform -> {
                // Reads the phone number from the configuration at click time and hands it to the
                // host as an argument.
                listener.onCallPlatformClick(helpCentreConfiguration.getCustomerServiceConfig().customerServicePhoneNumber)

            }
            R.id.bt_call_restaurant -> {
                listener.onCallRestaurantClick()
            }
            R.id.bt_open_helpcentre -> {
                listener.onGoToHelpCentreClick()
            }
        }
    }
}
