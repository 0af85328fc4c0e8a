/*
 * Shows the recent order feedback dialog. newInstance packs a ShowRecentOrderFeedbackDialog into
 * fragment arguments. On first view creation, the fragment sends the view model LogDialogShow and
 * then a SetOrderInfo built from those arguments. RecentOrderFeedbackInputProcessor then wires
 * view input to the view model, and RecentOrderFeedbackRenderer draws its state using Picasso.
 * Dagger injection in onViewCreated must come before the view model is first read, because the
 * view model's factory is an injected field.
 */
package com.renvalio.home.recentorderfeedback.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.renvalio.cuisines.di.HasComponent
import com.renvalio.cuisines.di.managedComponent
import com.renvalio.di.AppComponent
import com.renvalio.home.R
import com.renvalio.home.ShowRecentOrderFeedbackDialog
import com.renvalio.home.di.DaggerHomeComponent
import com.renvalio.home.di.HomeComponent
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModelFactory
import com.renvalio.location.di.ComponentFor
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Argument keys. newInstance writes them and onViewCreated reads them back, so both sides must use
 * these same constants.
 */
private const val EXTRA_ORDER_ID = "extra_order_id"
private const val EXTRA_RESTAURANT_ID = "extra_restaurant_id"
private const val EXTRA_RESTAURANT_NAME = "extra_restaurant_name"
private const val EXTRA_RESTAURANT_LOGO_URL = "extra_restaurant_logo_url"
private const val EXTRA_CUSTOMER_NAME = "extra_customer_name"
private const val EXTRA_DAYS_SINCE_ORDER_PLACED = "extra_days_since_order_placed"

@ExperimentalCoroutinesApi
class RecentOrderFeedbackDialogFragment : DialogFragment(), HasComponent<HomeComponent> {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var recentOrderFeedbackViewModelFactory: RecentOrderFeedbackViewModelFactory

    override val component: HomeComponent by managedComponent()

    /**
     * viewModels is lazy and reads the factory only on first access, so touching this before
     * component.inject(this) would hit an uninitialized lateinit.
     */
    private val recentOrderFeedbackViewModel: RecentOrderFeedbackViewModel by viewModels {
        recentOrderFeedbackViewModelFactory
    }

    /**
     * requireActivity throws if the fragment is not attached, so this can only run once an
     * activity is present.
     */
    override fun instantiateComponent(): HomeComponent =
        DaggerHomeComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(requireActivity())
            .fragment(this)
            .componentFor(ComponentFor.FRAGMENT)
            .build()

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside touch, and logs
     * that as a dismiss event.
     */
    override fun onCancel(dialog: DialogInterface) {
        recentOrderFeedbackViewModel.sendUiEvent(LogDialogDismiss)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only drops the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the DialogFragment places the returned view in its own
        // dialog window itself.
        return inflater.inflate(R.layout.fragment_recent_order_feedback_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Window sizing happens here rather than in onCreateView because the dialog window exists
        // by now, and it is reapplied on every resume.
        val width = resources.getDimensionPixelSize(R.dimen.recent_order_feedback_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.recent_order_feedback_dialog_height)

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setWindowAnimations(R.style.RecentOrderFeedbackDialogWindowAnimations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component.inject(this)

        // The view model outlives configuration changes, so on recreation this is skipped to avoid
        // logging the show twice and resetting order info.
        if (savedInstanceState == null) {
            // If arguments are null, nothing is sent. Each string uses !! and throws if its key is
            // absent.
            arguments?.apply {
                recentOrderFeedbackViewModel.sendUiEvent(LogDialogShow)
                recentOrderFeedbackViewModel.sendUiEvent(
                    SetOrderInfo(
                        orderId = getString(EXTRA_ORDER_ID)!!,
                        restaurantId = getString(EXTRA_RESTAURANT_ID)!!,
                        restaurantName = getString(EXTRA_RESTAURANT_NAME)!!,
                        restaurantLogoUrl = getString(EXTRA_RESTAURANT_LOGO_URL)!!,
                        customerName = getString(EXTRA_CUSTOMER_NAME)!!,
                        daysSinceOrderPlaced = getLong(EXTRA_DAYS_SINCE_ORDER_PLACED)
                    )
                )
            }
        }

        // The input processor and renderer run on every view creation, including after recreation,
        // so the new view is bound to the retained view model.
        with(RecentOrderFeedbackInputProcessor) { setUpUiEventsStream(
            view = view,
            viewModel = recentOrderFeedbackViewModel
        ) }

        with(RecentOrderFeedbackRenderer) { render(
            view = view,
            recentOrderFeedbackViewModel = recentOrderFeedbackViewModel,
            picasso = picasso
        ) }
    }

    companion object {

        /**
         * Data goes in arguments instead of constructor parameters because arguments are restored
         * when the system recreates the fragment.
         */
        fun newInstance(
            navigationEvent: ShowRecentOrderFeedbackDialog
        ) = RecentOrderFeedbackDialogFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ORDER_ID, navigationEvent.orderId)
                putString(EXTRA_RESTAURANT_ID, navigationEvent.restaurantId)
                putString(EXTRA_RESTAURANT_NAME, navigationEvent.restaurantName)
                putString(EXTRA_RESTAURANT_LOGO_URL, navigationEvent.restaurantLogoUrl)
                putString(EXTRA_CUSTOMER_NAME, navigationEvent.customerName)
                putLong(EXTRA_DAYS_SINCE_ORDER_PLACED, navigationEvent.daysSinceOrderPlaced)
            }
        }
    }
}
