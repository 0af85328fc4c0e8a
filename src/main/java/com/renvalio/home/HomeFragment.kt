/*
 * Shows the home screen list. HomeContentAssembler builds it for a UserLocation, and a
 * HomeContentAdapter puts it in a RecyclerView. onCreate injects dependencies from a component
 * built here and initialises the HomeViewModel. onViewCreated watches the view model's data and
 * starts rebuilds, and onResume refreshes and, when the feedback feature is on, watches for a
 * dialog event. Only one rebuild job is kept: a new one cancels the previous one, and a mutex
 * stops two assemblies from using the shared assembler at once.
 */
package com.renvalio.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.autogeolocate.LocateMeDialogFragment
import com.renvalio.cuisines.di.HasComponent
import com.renvalio.cuisines.di.managedComponent
import com.renvalio.di.AppComponent
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature
import com.renvalio.experiment.fullstack.LocateMeFeature
import com.renvalio.home.di.DaggerHomeComponent
import com.renvalio.home.di.HomeComponent
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment
import com.renvalio.location.UserLocation
import com.renvalio.location.di.ComponentFor
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool
import com.renvalio.location.ui.searchbox.LastEnteredLocationManager
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import com.renvalio.utilities.system.SystemPromptLauncher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Home content: the Jubako rows assembled for the user's last searched (or located) address,
 * rebuilt whenever the location or the login state changes.
 */
open class HomeFragment : Fragment(), HasComponent<HomeComponent> {

    /**
     * Every lateinit below is set by component.inject in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var contentAssembler: HomeContentAssembler
    @Inject lateinit var crashLogger: CrashLogger
    @Inject lateinit var locateMeFeature: LocateMeFeature
    @Inject lateinit var recentOrderFeedbackFeature: HomeRecentOrderFeedbackFeature
    @Inject lateinit var safeGoogleApiClient: SafeGoogleApiClient
    @Inject lateinit var geoLocationPermissionTool: DefaultGeoLocationPermissionTool
    @Inject lateinit var systemPromptLauncher: SystemPromptLauncher
    @Inject lateinit var homeViewModelFactory: HomeViewModel.Factory
    @Inject lateinit var lastEnteredLocationManager: LastEnteredLocationManager
    @Inject lateinit var preferences: RenvaLioPreferences

    override val component: HomeComponent by managedComponent()

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Kept on the fragment instance, so a recreated fragment starts with false again and may offer
     * locate-me once more.
     */
    private var locateMeOffered = false
    /**
     * The latest rebuild, cancelled by showContent before a new one starts, so a stale result
     * cannot replace a newer adapter.
     */
    private var contentJob: Job? = null
    /**
     * Guards contentAssembler, whose location is set and then assembled in two steps; without the
     * lock a second rebuild could change the location between them.
     */
    private val assemblerMutex = Mutex()

    /**
     * Any layout returned here must contain recyclerView, appBarLayout and locate_me_container,
     * which this class finds by id.
     */
    open val layoutResId: Int
        get() = R.layout.fragment_home_glaze_imageless_no_cta

    /**
     * Called when component is first read; requireActivity means this must not happen before the
     * fragment is attached.
     */
    override fun instantiateComponent(): HomeComponent =
        DaggerHomeComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(requireActivity())
            .fragment(this)
            .componentFor(ComponentFor.FRAGMENT)
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, since the view model factory and the objects passed to init
        // are injected fields.
        component.inject(this)
        homeViewModel = ViewModelProvider(this, homeViewModelFactory)[HomeViewModel::class.java]
        homeViewModel.init(requireActivity() as AppCompatActivity, safeGoogleApiClient, geoLocationPermissionTool, systemPromptLauncher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNotchInset()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Content is rebuilt only for a new location, a login change or a new view.
        homeViewModel.data.observe(viewLifecycleOwner, Observer { viewData ->
            val location = viewData.location ?: UserLocation.Unknown
            // Example: an emission with the same location and no login change while an adapter is
            // set does nothing, but the first emission on a new view has a null adapter and always
            // rebuilds. A null location counts as Unknown, which offerLocateMe then sees.
            if (recyclerView.adapter == null || viewData.loginStateChanged || location != homeViewModel.lastLocation) {
                // Stored before the rebuild, so the next emission is compared with the location
                // now being built.
                homeViewModel.lastLocation = location
                homeViewModel.updateLoginState()
                showContent(recyclerView, location)
                offerLocateMe()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.refresh()
        if (recentOrderFeedbackFeature.isFeatureEnabled()) {
            homeViewModel.getMostRecentCompletedOrder()
            homeViewModel.navigationEvents.observe(this, Observer { event ->
                val dialog = event?.contentIfNotHandled
                // The dialog is shown only for a ShowRecentOrderFeedbackDialog event and only when
                // no fragment already has the feedback tag, so a repeated event does not stack
                // dialogs; the order id is saved before showing.
                if (dialog is ShowRecentOrderFeedbackDialog && childFragmentManager.findFragmentByTag(FEEDBACK_DIALOG_TAG) == null) {
                    preferences.updateRecentOrderIdDeliveryTimeFeedbackForm(dialog.orderId)
                    RecentOrderFeedbackDialogFragment.newInstance(dialog).show(childFragmentManager, FEEDBACK_DIALOG_TAG)
                }
            })
        }
    }

    // The assembler fetches recommendations over the network, so it runs off the main thread.
    private fun showContent(recyclerView: RecyclerView, location: UserLocation) {
        contentJob?.cancel()
        contentJob = viewLifecycleOwner.lifecycleScope.launch {
            // The lock is taken in the main-thread coroutine and held through the IO work, so a
            // second rebuild waits for the first assembly to return.
            val data = assemblerMutex.withLock {
                withContext(Dispatchers.IO) {
                    contentAssembler.location = location
                    contentAssembler.assemble()
                }
            }
            // Back on the main thread after withContext, so the adapter can be attached; a job
            // cancelled meanwhile throws at withContext and never reaches this line.
            val adapter = HomeContentAdapter(viewLifecycleOwner, data, R.color.white)
            adapter.onClickEvent = { viewId -> onContentClicked(viewId) }
            recyclerView.adapter = adapter
        }
    }

    private fun onContentClicked(viewId: Int) {
        // Only the two popular-cuisines ids have their own action; any other id reloads through
        // refresh.
        when (viewId) {
            com.renvalio.cuisines.R.id.popular_cuisines_enter_address -> homeViewModel.onPopularCuisinesEnterAddressCta()
            com.renvalio.cuisines.R.id.popular_cuisines_geolocate -> homeViewModel.getLocation()
            else -> homeViewModel.refresh()
        }
    }

    /**
     * Offers locate-me once, when the feature is on and neither a search nor an entered location is
     * known. A fix reaches the view model, which fills in the area, since geolocators share their
     * listeners.
     */
    protected fun offerLocateMe() {
        if (!locateMeOffered && locateMeFeature.isFeatureEnabled() && homeViewModel.lastLocation is UserLocation.Unknown
            && lastEnteredLocationManager.restore().isEmpty()) {
            // Set before the transaction, so a later emission cannot add a second locate-me
            // fragment.
            locateMeOffered = true
            childFragmentManager.beginTransaction()
                .add(R.id.locate_me_container, LocateMeDialogFragment.newInstance(), LOCATE_ME_TAG)
                .commit()
        }
    }

    fun refreshContentForAuthenticationChangedState() {
        homeViewModel.refresh()
    }

    // Pads the app bar below the status bar; layouts that draw under a notch override this.
    open fun setNotchInset() {
        // Only the top inset is applied, and the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById<AppBarLayout>(R.id.appBarLayout)) { appBar, insets ->
            appBar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        homeViewModel.handleActivityResult(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        homeViewModel.handlePermissionsResult(requestCode)
    }

    companion object {
        const val TAG = "HomeFragment"
        private const val FEEDBACK_DIALOG_TAG = "RecentOrderFeedbackDialog"
        private const val LOCATE_ME_TAG = "LocateMeDialog"
    }
}
