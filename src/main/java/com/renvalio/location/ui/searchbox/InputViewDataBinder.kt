/*
 * Turns geolocation results into changes on the location input view and into error dialogs. bind
 * drives the progress indicator and the shown text, and hands each error cause to showErrorDialog,
 * whose retry and settings actions call back into the view model or open the app settings screen.
 */
package com.renvalio.location.ui.searchbox

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.Boom
import com.renvalio.error.action.Action
import com.renvalio.error.cause.Cause
import com.renvalio.error.model.BoomResult
import com.renvalio.location.ui.searchbox.LocationBoomAction.CANCEL
import com.renvalio.location.ui.searchbox.LocationBoomAction.RETRY
import com.renvalio.location.ui.searchbox.LocationBoomAction.SETTINGS
import com.renvalio.location.ui.searchbox.LocationBoomCause.LOCATION_DISABLED
import com.renvalio.location.ui.searchbox.LocationBoomCause.LOCATION_NOT_AVAILABLE
import com.renvalio.location.ui.searchbox.LocationBoomCause.LOCATION_RATIONALE
import com.renvalio.location.widget.input.LocationInputView

internal class InputViewDataBinder(
    private val fm: FragmentManager,
    private val boom: Boom,
    private val input: LocationInputView,
    private val viewModel: LocationViewModel,
    private val appSettingsDispatcher: Dispatcher.AppSettings
) {

    /**
     * Created on first use, then reused by every retry dialog; it restarts the geo lookup through
     * the view model.
     */
    @VisibleForTesting
    val retryAction: Action.Listener by lazy {
        Action.Listener { viewModel.onGeoLookupButtonClicked() }
    }

    @VisibleForTesting
    val settingsAction: Action.Listener by lazy {
        Action.Listener { appSettingsDispatcher.goToAppSettingsScreen(input.context) }
    }

    /**
     * Disabled location and the rationale case offer settings, any other cause that reaches a
     * dialog offers retry, and every dialog shown also gets a cancel action with the default
     * listener.
     */
    private fun showErrorDialog(cause: Cause) {
        // Ignore if location cannot be found
        if (cause == LOCATION_NOT_AVAILABLE) return

        boom.emptyView(cause).run {
            when (cause) {
                LOCATION_DISABLED, LOCATION_RATIONALE -> addAction(SETTINGS, settingsAction)
                else -> addAction(RETRY, retryAction)
            }
        }.addAction(CANCEL, Action.Listener.DEFAULT)
            .showDialog(fm)
    }

    /**
     * Loading turns the progress indicator on; error and success turn it off before showing a
     * dialog or filling the input.
     */
    fun bind(result: BoomResult<LocationInputData, LocationBoomCause>) {
        when (result) {
            is BoomResult.Loading -> input.setGeoLocationProgress(true)
            is BoomResult.Error -> {
                input.setGeoLocationProgress(false)
                val error = result.value
                showErrorDialog(error)
            }
            is BoomResult.Success -> {
                input.setGeoLocationProgress(false)
                val location = result.value
                if (location.isFullLocationAddress) {
                    // Arguments go in street, building, city order, which differs from the order
                    // the data class declares them.
                    input.setLocation(
                        location.street, location.building, location.city
                    )
                } else {
                    input.setLocation(location.text)
                }
            }
        }
    }
}
