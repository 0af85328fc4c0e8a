/*
 * A dialog fragment that shows cuisine filters in a wrapping list and shares its view model with
 * the hosting search results activity. onCreateView injects dependencies, binds views, sets up the
 * optional toolbar, builds the adapter and then starts observing, and that order matters.
 * Injection must come before serpViewModel is first read, because the factory is lateinit. The
 * adapter must exist before the filter observer fires. Filter results feed the adapter, restaurant
 * results update the button's count, and the menu's reset item dispatches ResetCuisinesFilters.
 */
package com.renvalio.serp.cuisinesfilters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListAdapter
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.ResetCuisinesFilters
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.TransitionManager
import javax.inject.Inject

class RefineFragment : DialogFragment() {

    /**
     * Null when the inflated layout has no toolbar view; hasNoToolbar reads this, and it decides
     * whether the action bar and options menu are set up.
     */
    private var toolbar: Toolbar? = null
    /**
     * Null when the layout has no such button; observeResults then registers no restaurant
     * observer.
     */
    private var viewRestaurantsButton: Button? = null
    private var viewRestaurantsFrameLayout: FrameLayout? = null
    private lateinit var recyclerViewCuisines: RecyclerView
    /**
     * Assigned in onCreateView and used as the action bar title.
     */
    private lateinit var screenTitle: String
    private lateinit var cuisineFilterListAdapter: CuisineFilterListAdapter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Scoped to the hosting activity so the view model is shared with it
    private val serpViewModel: SerpViewModel by viewModels({ activity as FragmentActivity }) { viewModelFactory }

    private fun bindViews(view: View) {
        recyclerViewCuisines = view.findViewById(R.id.serp_refine_list_cuisines)
        toolbar = view.findViewById(R.id.toolbar)
        viewRestaurantsButton = view.findViewById(R.id.serp_refine_view_restaurants_button)
        viewRestaurantsFrameLayout = view.findViewById(R.id.serp_refine_view_restaurants_frame_layout)
        // The button closes the screen the same way as the home arrow, through the activity's back
        // handling.
        viewRestaurantsButton?.setOnClickListener {
            dispatchBackButtonClick()
        }
    }

    private fun hasNoToolbar() = toolbar == null

    private fun observeResults() {
        // Null emissions are skipped, and the adapter keeps its previous cuisine list.
        serpViewModel.filtersResult.observe(this, Observer { filtersResult ->
            if (filtersResult != null) {
                cuisineFilterListAdapter.setCuisineTypes(filtersResult.displayCuisineTypes)
            }
        })

        // The frame layout is assumed to exist whenever the button does, because the observer
        // dereferences it with !!.
        if (viewRestaurantsButton != null) {
            serpViewModel.restaurantsResult.observe(this, Observer { serpResult ->
                if (serpResult != null && serpResult.status == Result.Status.SUCCESS) {
                    // Animates the button's text change by fading the old text out and the new
                    // text in.
                    TransitionManager.beginDelayedTransition(viewRestaurantsFrameLayout!!, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN).addTarget(viewRestaurantsButton))
                    val restaurantsSize = serpResult.data!!.displayRestaurants.size
                    // The count is both the plural selector and the format argument: 1 restaurant
                    // picks the singular form, and 12 picks the plural form filled with 12.
                    val text = resources.getQuantityString(R.plurals.refine_screen_view_restaurants_button_title, restaurantsSize, restaurantsSize)

                    viewRestaurantsButton?.text = text
                }
            })
        }
    }

    private fun setUpRecyclerView() {
        // The adapter is told whether a toolbar exists, so its content can differ between the two
        // layouts.
        cuisineFilterListAdapter = CuisineFilterListAdapter(serpViewModel, resources, this, hasNoToolbar(), imageLoader)
        recyclerViewCuisines.adapter = cuisineFilterListAdapter
        recyclerViewCuisines.layoutManager = createLayoutManager()
        recyclerViewCuisines.setBackgroundResource(R.color.background_secondary)
    }

    fun dispatchBackButtonClick() {
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host must be a SearchResultsActivity with a non-null featureComponent, otherwise the
        // cast or the !! throws.
        val serpComponent = (activity as SearchResultsActivity).featureComponent
        serpComponent!!.inject(this)
        val view = inflater.inflate(R.layout.fragment_serp_refine, container, false)
        bindViews(view)
        screenTitle = view.resources.getString(R.string.refine_screen_title)
        if (!hasNoToolbar()) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.let {
                it.title = screenTitle
                it.setDisplayHomeAsUpEnabled(true)
                // A resource id of 0 restores the theme's default up indicator.
                it.setHomeAsUpIndicator(0)
            }
            // Without this call, onPrepareOptionsMenu and onOptionsItemSelected are not invoked
            // for this fragment.
            setHasOptionsMenu(true)
        }
        setUpRecyclerView()
        observeResults()
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            dispatchBackButtonClick()
            return true
        }
        // The apply-filters item is retitled as a reset item, so selecting it clears the cuisine
        // filters. The call then falls through to super.
        if (id == R.id.menu_apply_filters) {
            serpViewModel.dispatchUiEvent(ResetCuisinesFilters)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val refineMenuGroupId = R.id.menu_serp_group_refine
        val baseMenuItemsGroupId = R.id.menu_serp_group_base
        menu.run {
            // Hides the activity's base menu items and shows the refine group while this fragment
            // is displayed.
            setGroupVisible(baseMenuItemsGroupId, false)
            setGroupVisible(refineMenuGroupId, true)
            updateResetMenuItem(menu, R.string.title_menu_reset)
        }
    }

    private fun createLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        // A row direction with wrapping lays items left to right and continues them on the next
        // line when a row is full.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        return flexboxLayoutManager
    }

    private fun updateResetMenuItem(menu: Menu, @StringRes menuTitleResId: Int) {
        val menuItem = menu.findItem(R.id.menu_apply_filters)
        menuItem.setTitle(menuTitleResId)
        // Icon 0 removes any icon, so the item shows its reset title as text.
        menuItem.setIcon(0)
    }

    companion object {
        @JvmStatic
        fun newInstance(): RefineFragment {
            return RefineFragment()
        }
    }
}
