/*
 * Shows a screen of global search filter rows that the user toggles, plus a button showing how
 * many restaurants match. The fragment shares the activity-scoped SerpViewModel. A tap on a row
 * sends a GlobalFilterChanged event to the view model, but the row is not restyled right away.
 * Rows are restyled only when filtersResult emits the current filter set. The restaurant count
 * arrives through restaurantsResult and animates into the button title. Setup order matters: rows
 * get their enum tags and fonts get loaded before the click listeners and observers, which depend
 * on them, are attached.
 */
package com.renvalio.serp.otherfilters.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.serp.R
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.otherfilters.model.GlobalFilter.COLLECTION
import com.renvalio.serp.otherfilters.model.GlobalFilter.DELIVERY
import com.renvalio.serp.otherfilters.model.GlobalFilter.DELIVERY_MENULOG
import com.renvalio.serp.otherfilters.model.GlobalFilter.DELIVERY_RESTAURANT
import com.renvalio.serp.otherfilters.model.GlobalFilter.FIVE_STAR
import com.renvalio.serp.otherfilters.model.GlobalFilter.FREE_DELIVERY
import com.renvalio.serp.otherfilters.model.GlobalFilter.NONE
import com.renvalio.serp.otherfilters.model.GlobalFilter.OPEN_NOW
import com.renvalio.serp.otherfilters.model.GlobalFilter.WITH_DISCOUNTS
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.viewmodel.FiltersResult
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.Result.Status.SUCCESS
import com.renvalio.serp.screen.viewmodel.SerpResult
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.TransitionManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_global_filters.*
import uk.co.chrisjenx.calligraphy.CalligraphyUtils
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class GlobalFiltersFragment : Fragment() {

    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var serpViewModel: SerpViewModel
    private lateinit var fontPrimaryLight: Typeface
    private lateinit var fontPrimaryMedium: Typeface
    /**
     * Holds the eight filter rows in the order listed in onActivityCreated. Its only use is to
     * attach a click listener to each row.
     */
    private lateinit var globalFiltersLayouts: List<LinearLayout>

    companion object {
        fun newInstance() = GlobalFiltersFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The synthetic view references resolve only after onCreateView has inflated the layout,
        // which is why this is set here and not earlier.
        globalFiltersLayouts = listOf(globalFilterCollection, globalFilterDelivery,
                globalFilterFreeDelivery, globalFilterFivePlusStars, globalFilterWithDiscounts,
                globalFilterOpenNow, globalFilterDeliveryMenuLog, globalFilterDeliveryRestaurant)

        (activity as SearchResultsActivity).featureComponent!!.inject(this)
        // Scoping to the activity returns the SerpViewModel held by the activity, so this fragment
        // shares filter and result state with it. The line needs the injection above, because
        // viewModelFactory is injected there.
        serpViewModel = ViewModelProviders.of(activity!!, viewModelFactory)[SerpViewModel::class.java]

        loadTypefaces()
        setupToolbar()
        tagFilterLayouts()
        showDeliveryBannerIfEnabled()
        setupFilterClickListeners()
        // Runs last so that the tags and typefaces exist before any filter result restyles the
        // rows.
        observeViewModel()

        // Closes this screen by going back, just as the toolbar's up button does.
        serp_refine_view_restaurants_button.setOnClickListener { activity?.onBackPressed() }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_global_filters, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            R.id.menu_apply_filters -> {
                // The menu item is relabelled "reset" in onPrepareOptionsMenu. It dispatches an
                // unchecked event for NONE, not for any single filter.
                serpViewModel.dispatchUiEvent(GlobalFilterChanged(false, NONE))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Swaps the base menu group for the refine group, then turns the apply item into a
        // text-only reset item, because setIcon(0) removes its icon.
        menu.setGroupVisible(R.id.menu_serp_group_base, false)
        menu.setGroupVisible(R.id.menu_serp_group_refine, true)
        menu.findItem(R.id.menu_apply_filters).apply {
            setTitle(R.string.title_menu_reset)
            setIcon(0)
        }
    }

    private fun setupFilterClickListeners() {
        globalFiltersLayouts.forEach {
            it.setOnClickListener {
                // The tick image is the first child; its visibility reflects the current selection.
                val filterImage = (it as ViewGroup).getChildAt(0)
                // Sends the inverse of what the row shows: a visible tick sends checked=false. The
                // tick itself changes only when filtersResult emits the new set.
                val isVisible = filterImage.visibility == View.VISIBLE
                dispatchFilterChange(it, isVisible.not())
            }
        }
    }

    private fun dispatchFilterChange(view: View, checked: Boolean) {
        // Relies on tagFilterLayouts having put a GlobalFilter tag on every row.
        val filter = view.tag as GlobalFilter
        serpViewModel.dispatchUiEvent(GlobalFilterChanged(checked, filter))
    }

    /**
     * fontPrimaryMedium styles selected rows and fontPrimaryLight styles unselected rows.
     */
    private fun loadTypefaces() {
        fontPrimaryMedium = TypefaceUtils.load(resources.assets, getString(R.string.font_primary_regular))
        fontPrimaryLight = TypefaceUtils.load(resources.assets, getString(R.string.font_primary_light))
    }

    private fun observeViewModel() {
        serpViewModel.filtersResult.observe(this, Observer(
                fun(filtersResult: FiltersResult?) {
                    // A null result passes null, and applyFilters leaves every row unchanged in
                    // that case.
                    applyFilters(filtersResult?.globalFilters)
                }
        ))

        serpViewModel.restaurantsResult.observe(this, Observer(
                fun(serpResult: Result<SerpResult>?) {
                    when {
                        // Only a SUCCESS result changes the button. A result with no data returns
                        // early, so the previous title stays.
                        serpResult != null && serpResult.status === SUCCESS -> {
                            val displayRestaurants = serpResult.data?.displayRestaurants ?: return
                            val restaurantsCount = displayRestaurants.size

                            // Animates the button text so the old count fades out and the new one
                            // fades in.
                            TransitionManager.beginDelayedTransition(
                                    serp_refine_view_restaurants_frame_layout,
                                    ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
                                            .addTarget(serp_refine_view_restaurants_button))

                            // The count picks the plural form and also fills the placeholder. For
                            // example, 1 gives the singular form and 12 gives the plural one.
                            val refinedScreenButtonTitle = resources.getQuantityString(
                                    R.plurals.refine_screen_view_restaurants_button_title,
                                    restaurantsCount, restaurantsCount)

                            serp_refine_view_restaurants_button.text = refinedScreenButtonTitle
                        }
                    }
                }
        ))
    }

    private fun applyFilters(filters: Set<GlobalFilter>?) {
        if (filters != null) {
            // Deselect every filter outside the set, then select the ones in it.
            updateFilterViews(GlobalFilter.values().toSet().minus(filters).minus(NONE), false)
            updateFilterViews(filters, true)
        }
    }

    private fun updateFilterViews(filters: Set<GlobalFilter>, selected: Boolean) {
        filters.asSequence()
                .map { view?.findViewWithTag<LinearLayout>(it) as LinearLayout }.forEach {
            styleFilterLayout(it, selected)
        }
    }

    private fun styleFilterLayout(layout: LinearLayout, selected: Boolean) {
        // Every row is laid out with its tick image at child 0 and its label TextView at child 1.
        val filterTickImage = layout.getChildAt(0)
        val filterNameTextView = layout.getChildAt(1) as TextView
        filterTickImage.visibility = if (selected) View.VISIBLE else View.GONE
        TextViewCompat.setTextAppearance(filterNameTextView, if (selected)
            R.style.TextAppearance_Medium_Selected else
            R.style.TextAppearance)
        // The font is applied after the text appearance, so the typeface chosen here is the one
        // that ends up showing.
        CalligraphyUtils.applyFontToTextView(filterNameTextView, if (selected) fontPrimaryMedium else fontPrimaryLight)
    }

    private fun setupToolbar(): AppCompatActivity {
        (activity as AppCompatActivity).apply {
            // Makes the toolbar in this fragment's layout the activity's action bar.
            // setHasOptionsMenu below turns on the onPrepareOptionsMenu and onOptionsItemSelected
            // callbacks for this fragment.
            setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active)
                setHasOptionsMenu(true)
                setTitle(getString(R.string.refine_filter_global_filters_section_title))
            }
            return this
        }
    }

    private fun tagFilterLayouts() {
        // These tags connect each row to its GlobalFilter, both when a click is sent out and when
        // the row is found again to restyle it.
        globalFilterCollection.tag = COLLECTION
        globalFilterDelivery.tag = DELIVERY
        globalFilterFreeDelivery.tag = FREE_DELIVERY
        globalFilterFivePlusStars.tag = FIVE_STAR
        globalFilterWithDiscounts.tag = WITH_DISCOUNTS
        globalFilterOpenNow.tag = OPEN_NOW

        globalFilterDeliveryMenuLog.tag = DELIVERY_MENULOG
        globalFilterDeliveryRestaurant.tag = DELIVERY_RESTAURANT
    }

    private fun showDeliveryBannerIfEnabled() {
        // The two branded delivery rows become visible only when this flag is enabled. Otherwise
        // they keep whatever visibility the layout gives them.
        if (featureFlagManager.isFlagEnabled(Flag.BRANDED_DELIVERY_BANNER)) {
            globalFilterDeliveryMenuLog.visibility = View.VISIBLE
            globalFilterDeliveryRestaurant.visibility = View.VISIBLE
        }
    }
}
