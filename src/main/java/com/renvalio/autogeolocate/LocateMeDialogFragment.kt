/*
 * Shows a prompt that asks the user to share their current location or enter one manually, and
 * removes itself once either path ends. Dependencies come from a Dagger LocationComponent, which
 * is built in onActivityCreated unless one was set beforehand. Between onStart and onStop the
 * fragment is subscribed to the GeoLocator and the Google API client is running. The locator
 * answers through onLocationReady or onLocationUnavailable, and activity and permission results
 * are forwarded to it. A flag recorded at creation, saying whether permission was already granted,
 * decides whether a success also counts as the user accepting the permission.
 */
package com.renvalio.autogeolocate

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

import com.renvalio.di.AppComponent
import com.renvalio.location.R
import com.renvalio.location.RecentSearchManagerProvider
import com.renvalio.location.di.ComponentFor
import com.renvalio.location.di.DaggerLocationComponent
import com.renvalio.location.di.LocationComponent
import com.renvalio.location.geo.GeoLocator
import com.renvalio.utilities.api.google.SafeGoogleApiClient

import javax.inject.Inject

class LocateMeDialogFragment : Fragment(), GeoLocator.Listener {

    /**
     * Takes effect only if called before onActivityCreated, because injectDependencies then keeps
     * this component instead of building one.
     */
    @VisibleForTesting
    fun setDiComponent(component: LocationComponent) {
        diComponent = component
    }

    @Inject lateinit var geoLocator: GeoLocator
    @Inject internal lateinit var tracker: LocateMeDialogTracker
    @Inject internal lateinit var safeGoogleApiClient: SafeGoogleApiClient

    private var diComponent: LocationComponent? = null
    /**
     * Stays false until the availability callback sets it; while it is false, a located result is
     * tracked as a permission acceptance.
     */
    private var mHasHadGeolocationPermissionUpfront: Boolean = false

    companion object {
        fun newInstance() = LocateMeDialogFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        injectDependencies()

        // The bundle is null only on first creation, so a recreated fragment does not track the
        // dialog as shown a second time.
        if (savedInstanceState == null) {
            tracker.trackDialogShown()
        }

        geoLocator.checkLocationAvailable(object : GeoLocator.LocationAvailabilityListener {
            override fun onLocationAvailability(status: Int) {
                // statuses below 4 mean the permission was already granted
                mHasHadGeolocationPermissionUpfront = status < GeoLocator.NOT_AVAILABLE_NEED_PERMISSION
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the GeoLocator; the data intent is not passed
        // on.
        geoLocator.handleActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The superclass view serves only as the run receiver and is discarded; the inflated layout is
     * returned unattached so the container adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = super.onCreateView(inflater, container, savedInstanceState).run {
        inflater.inflate(R.layout.dialog_request_location_on_launch, container, false)
    }

    override fun onLocationReady(location: Location) {
        tracker.trackLocationSuccess()
        // Setting the flag afterwards keeps a later location in the same instance from counting as
        // another acceptance.
        if(!mHasHadGeolocationPermissionUpfront) {
            tracker.trackUserAcceptsLocationPermission()
            mHasHadGeolocationPermissionUpfront = true
        }
        dismiss()
    }

    override fun onLocationUnavailable(reason: Int) {
        tracker.trackLocationError()
        // reason 5: the user rejected the location permission
        if(reason == GeoLocator.NOT_AVAILABLE_NEED_RATIONALE) {
            tracker.trackUserRejectsLocationPermission()
        }
        dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The GeoLocator receives only the request code, not the permissions or grant results.
        geoLocator.handlePermissionsResult(requestCode)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the locator subscription and the API client are active only while
        // the fragment is started.
        geoLocator.subscribe(this)
        safeGoogleApiClient.start()
    }

    override fun onStop() {
        super.onStop()
        geoLocator.unsubscribe(this)
        safeGoogleApiClient.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressView = view.findViewById<View>(R.id.useLocationProgress)

        view.findViewById<Button>(R.id.usePostCodeButton).setOnClickListener{ _ ->
            tracker.trackClickEnterLocationManually()
            dismiss()
        }

        view.findViewById<Button>(R.id.useLocationButton).setOnClickListener{ _ ->
            progressView.visibility = View.VISIBLE
            tracker.trackClickUseCurrentLocation()
            geoLocator.findLocation()
        }
    }

    private fun dismiss() {
        // Throws if the fragment is no longer attached to a FragmentManager.
        val fm = fragmentManager!!
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(R.anim.request_location_dialog_in, R.anim.request_location_dialog_out)
        transaction.remove(this)
        // Allows the removal even after the host has saved its state, such as when a result
        // arrives late; the removal is then not part of the saved state.
        transaction.commitAllowingStateLoss()
    }

    private fun injectDependencies() {
        if (null == diComponent) {
            // Throws if the host activity is missing or its application does not implement
            // RecentSearchManagerProvider.
            val recentSearchManagerProvider = activity!!.application as RecentSearchManagerProvider

            diComponent = DaggerLocationComponent.builder()
                    .componentFor(ComponentFor.FRAGMENT)
                    .fragment(this)
                    .activity(activity)
                    .resources(resources)
                    .recentSearchManager(recentSearchManagerProvider.recentSearchManager)
                    .appComponent(AppComponent.instance)
                    .build()
        }

        diComponent!!.inject(this)
    }
}
