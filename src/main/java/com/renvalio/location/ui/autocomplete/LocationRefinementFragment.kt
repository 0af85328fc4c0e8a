/*
 * Shows a form, prefilled from a RestaurantAddress passed in the arguments, where the user
 * corrects the postcode, street, city and building or flat and adds driver instructions.
 * newInstance packs the arguments, onCreate injects countryCode from the host's component,
 * onCreateView binds the views and onViewCreated fills them and installs the toolbar. Saving pops
 * the back stack and stores a RefinedLocation. The result reaches the host Listener only in
 * onDestroyView, as completed when a location was saved and as cancelled otherwise, and nothing is
 * reported during a configuration change.
 */
package com.renvalio.location.ui.autocomplete

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.renvalio.configuration.CountryCode
import com.renvalio.location.ComponentOwner
import com.renvalio.location.R
import com.renvalio.location.data.autocomplete.RestaurantAddress
import com.renvalio.location.di.LocationComponent
import javax.inject.Inject

class LocationRefinementFragment : Fragment() {

    /**
     * The host activity must implement this, because onDestroyView casts requireActivity() to it
     * and would throw ClassCastException otherwise.
     */
    interface Listener {
        fun onAddressRefinedCompleted(location: SelectedLocationStorage.RefinedLocation)
        fun onAddressRefinedCancelled()
    }

    companion object {
        const val TAG = "AddressRefinementFragment"
        /**
         * The index is read back in saveRefinedLocation and passed to the RefinedLocation
         * constructor.
         */
        fun newInstance(address: RestaurantAddress, index: Int): LocationRefinementFragment {
            return LocationRefinementFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("com.renvalio.location.EXTRA_ADDRESS", address)
                    putInt("com.renvalio.location.EXTRA_LOCATION_INDEX", index)
                }
            }
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var postcodeEditText: EditText
    private lateinit var streetEditText: EditText

    @Inject
    lateinit var countryCode: CountryCode

    private lateinit var cityEditText: EditText
    private lateinit var buildingOrFlatEditText: EditText
    private lateinit var driverInstructionsEditText: EditText
    private lateinit var saveButton: Button

    /**
     * Stays null until the user saves, and onDestroyView uses null versus non-null to choose
     * between the cancelled and completed callbacks.
     */
    private var refinedLocation: SelectedLocationStorage.RefinedLocation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a ComponentOwner<LocationComponent> or this unchecked cast fails, and
        // injecting here makes countryCode ready before onViewCreated reads it.
        val activity = requireActivity()
        (activity as ComponentOwner<LocationComponent>).component.inject(this)
    }

    /**
     * nextAnim is ignored: entering always uses pop_in and leaving always uses pop_out.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val res = if (enter) R.anim.pop_in else R.anim.pop_out
        return AnimationUtils.loadAnimation(requireContext(), res)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onOptionsItemSelected would not receive the home item set up in
        // onViewCreated.
        setHasOptionsMenu(true)

        val layout = inflater.inflate(R.layout.fragment_refine_address, container, false)

        toolbar = layout.findViewById(R.id.address_refine_toolbar)

        postcodeEditText = layout.findViewById(R.id.refine_location_postcode)
        streetEditText = layout.findViewById(R.id.refine_location_street)
        cityEditText = layout.findViewById(R.id.refine_location_city)
        buildingOrFlatEditText = layout.findViewById(R.id.refine_location_building_or_flat)
        driverInstructionsEditText = layout.findViewById(R.id.refine_location_driver_instructions)
        saveButton = layout.findViewById(R.id.refine_location_save)

        return layout
    }

    /**
     * Removes the toolbar installed in onViewCreated from the activity before a result is
     * reported.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (requireActivity() as AppCompatActivity).setSupportActionBar(null)

        // The fragment is recreated after the change, so reporting here would end the flow early.
        if (requireActivity().isChangingConfigurations) return

        val listener = requireActivity() as Listener
        if (refinedLocation == null) {
            listener.onAddressRefinedCancelled()
        } else {
            listener.onAddressRefinedCompleted(refinedLocation!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item?.itemId
        // Home shows the close icon and pops without saving, so refinedLocation stays null and
        // onDestroyView reports a cancellation.
        return if (id == android.R.id.home) {
            requireFragmentManager().popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val address: RestaurantAddress? = arguments?.getParcelable("com.renvalio.location.EXTRA_ADDRESS")

        // Without an address the screen asks the user to enter one; with one it asks them to
        // confirm it.
        toolbar.title = getString(if (address == null) R.string.refine_location_enter else R.string.refine_location_confirm)

        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.iconography_close_active)
        }

        postcodeEditText.run {
            setText(address?.postcode)
            requestFocus()
            // Only UK postcodes get capital-letter input, and other countries keep the layout's
            // own input type.
            if (countryCode == CountryCode.UK) {
                // Replaces the whole input type, so the text class is combined with the caps flag
                // explicitly.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
        }

        buildingOrFlatEditText.setText(address?.streetNumber)
        streetEditText.setText(address?.street)
        cityEditText.setText(address?.city)

        // Done on the keyboard of the last field saves like the save button; other actions return
        // false and keep their default handling.
        driverInstructionsEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveRefinedLocation()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        saveButton.setOnClickListener {
            saveRefinedLocation()
        }
    }

    /**
     * popBackStack is asynchronous, so refinedLocation is assigned before onDestroyView reads it
     * even though the pop is requested first.
     */
    private fun saveRefinedLocation() {
        // navigate back to the previous screen
        requireFragmentManager().popBackStack()

        // getInt already returns 0 for a missing key, so the fallback only covers missing
        // arguments.
        val locationIndex = arguments?.getInt("com.renvalio.location.EXTRA_LOCATION_INDEX") ?: 0

        refinedLocation = SelectedLocationStorage.RefinedLocation(locationIndex).apply {
            postcode = readText(postcodeEditText)
            street = readText(streetEditText)
            city = readText(cityEditText)
            flatOrBuilding = readText(buildingOrFlatEditText)
            driverInstructions = readText(driverInstructionsEditText)
        }
    }

    /**
     * Empty fields give empty strings, never null.
     */
    private fun readText(text: EditText) = text.text.toString()
}
