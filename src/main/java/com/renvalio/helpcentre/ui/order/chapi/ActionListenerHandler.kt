/*
 * Carries out help-centre flow actions for one host fragment. Contact, link and article actions
 * start activities or helpers from the fragment's context. ChAPI requests attach a
 * ConsumerHelpApiFlowFragment whose result targets the host. Deferred actions and login go to
 * injected collaborators. The modal and end-flow calls do nothing here, and most methods use
 * requireContext or requireActivity, so they throw IllegalStateException if called while the
 * fragment is detached.
 */
package com.renvalio.helpcentre.ui.order.chapi

import androidx.fragment.app.Fragment

import com.renvalio.helpcentre.AuthenticationListener
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment
import com.renvalio.utilities.ui.PhoneUtils

/**
 * Handles the [ActionListener] actions on behalf of a parent fragment
 */
@Suppress("UNUSED_PARAMETER", "EmptyFunctionBlock")
internal class ActionListenerHandler(
    val parentFragment: Fragment,
    val helpCentreConfiguration: HelpCentreConfiguration,
    val orderWrapper: OrderWrapper,
    private val authenticationListener: AuthenticationListener,
    private val deferredActionHandler: DeferredActionHandler
) : ActionListener {
    override fun openModal(modalKey: String) {
        // this is not available to legacy implementation
    }

    override fun closeModal() {
        // this is not available to legacy implementation
    }

    override fun callPhoneNumber(phoneNumber: String) {
        PhoneUtils.dialPhoneNumber(parentFragment.requireContext(), phoneNumber)
    }

    override fun openLink(url: String) {
        Action.openLink(parentFragment.requireContext(), url, orderWrapper)
    }

    override fun chapiGet(url: String) {
        // Builds a flow fragment for the URL using the GET method, and makes the host its target
        // so the host receives the flow's result through its activity-result callback.
        val flowFragment = ConsumerHelpApiFlowFragment.newInstance(url, "GET")
        // request code for the flow result
        flowFragment.setTargetFragment(parentFragment, HelpCentreFragment.REQUEST_CODE_FLOW_FRAGMENT)
        // The flow fragment is added without a container under the tag ChApiFlowFragment;
        // commitAllowingStateLoss lets this run even after the host's state is saved, at the cost
        // that the addition may be dropped if the activity is then recreated.
        parentFragment.requireFragmentManager().beginTransaction().run {
            add(flowFragment, "ChApiFlowFragment")
            commitAllowingStateLoss()
        }
    }

    override fun chapiPost(url: String, data: Map<String, Any>) {
        // Same steps as chapiGet, except the method is POST and the request body map is passed to
        // the flow fragment.
        val flowFragment = ConsumerHelpApiFlowFragment.newInstance(url, "POST", data)
        // request code for the flow result
        flowFragment.setTargetFragment(parentFragment, HelpCentreFragment.REQUEST_CODE_FLOW_FRAGMENT)
        parentFragment.requireFragmentManager().beginTransaction().run {
            add(flowFragment, "ChApiFlowFragment")
            commitAllowingStateLoss()
        }
    }

    override fun deferredAction(action: Action) {
        deferredActionHandler.getDeferredAction(action, this)
    }

    override fun login() {
        // Uses the nullable activity rather than requireActivity, so this call does not itself
        // throw when the fragment is detached; in that case the configuration receives null.
        helpCentreConfiguration.login(parentFragment.activity, authenticationListener)
    }

    override fun sendEmail() {
        parentFragment.requireActivity().startActivity(HelpCentreIntentCreator.newUserInfoFormIntent(parentFragment.requireActivity(), "", 10))
    }

    override fun startChatBot(message: String?) {
        // The message argument is ignored: the bot is opened with a text built from
        // label_order_to_bot_message and this order's ID, with order_details as the entry point.
        parentFragment.requireActivity().startActivity(
            HelpCentreIntentCreator.newBotActivityWithEventAndEntryPoint(
                parentFragment.requireActivity(),
                parentFragment.getString(R.string.label_order_to_bot_message, orderWrapper.orderId),
                "order_details"
            )
        )
    }

    override fun startLivechat(
        message: String?,
        department: String?,
        notes: String?
    ) {
        // The intent creator takes notes before message, the reverse of this method's parameter
        // order.
        parentFragment.requireActivity().startActivity(
            HelpCentreIntentCreator.newLivechatIntent(
                parentFragment.requireActivity(),
                "chapi_flow",
                notes,
                message,
                department
            )
        )
    }

    override fun endFlow() {
        // this is not available to legacy implementation
    }

    override fun openArticle(articleId: String) {
        parentFragment.requireActivity().startActivity(
            HelpCentreIntentCreator.newViewArticleIdIntent(
                parentFragment.requireActivity(),
                articleId
            )
        )
    }
}
