/*
 * Home screen variant with a floating button that opens restaurant results for the most recently
 * searched postcode. On the first pre-draw, the button's height plus margins becomes its hidden
 * offset, the list gets that much bottom space, and an app bar offset listener is attached. From
 * then on, scrolling the app bar slides the button in or out. The first offset callback animates
 * with zero duration and is the only point that may call offerLocateMe.
 */
package com.renvalio.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.location.RecentSearch
import com.renvalio.location.RecentSearchManager
import com.renvalio.location.RecentSearchManagerProvider
import javax.inject.Inject

class GlazeHomeFragment : HomeFragment() {

    @Inject
    internal lateinit var homeTracker: HomeTracker

    @Inject
    internal lateinit var serpDispatcher: Dispatcher.Serp

    /**
     * True until the first app bar offset callback; it makes that first show or hide instant and
     * gates offerLocateMe.
     */
    private var initialLayoutRun = true
    private var hiddenTranslationY = 0f

    /**
     * Non-null while the matching animation runs; each is cleared in its end listener and stops an
     * animation already in flight from being restarted.
     */
    private var showAllRestaurantsButtonAnimation: ViewPropertyAnimator? = null
    private var hideAllRestaurantsButtonAnimation: ViewPropertyAnimator? = null

    private lateinit var allRestaurantsButton: Button

    override val layoutResId: Int get() {
        return R.layout.fragment_home_glaze_imageless
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the label follows the latest search; with no saved search the
        // format argument is null.
        getRecentlySearchedPostcode { postcode ->
            allRestaurantsButton.text = getString(R.string.home_all_restaurants_fmt, postcode?.postcode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allRestaurantsButton = view.findViewById(R.id.home_show_all_restaurants)
        allRestaurantsButton.setOnClickListener {
            // The search is read again at click time; if there is none, the click does nothing and
            // nothing is tracked.
            getRecentlySearchedPostcode {
                it?.let {
                    homeTracker.trackFloatingSearchButtonClicked()
                    serpDispatcher.goToRestaurantResultsScreen(activity!!, Dispatcher.Serp.Args.Postcode(it.postcode))
                }
            }
        }
        observeJubako()
    }

    private fun observeJubako() {
        allRestaurantsButton.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val viewTreeObserver = allRestaurantsButton.viewTreeObserver
                // The listener removes itself on its first call with a live observer, so the
                // measurement and setup below run once, after layout has given the button a
                // height; returning true lets the frame draw.
                if (viewTreeObserver.isAlive) {
                    allRestaurantsButton.viewTreeObserver.removeOnPreDrawListener(this)
                    allRestaurantsButton.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        hiddenTranslationY = (height + params.topMargin + params.bottomMargin).toFloat()
                    }
                    // The list's last item gets room for the button, and the app bar listener
                    // starts only now because hide animations target hiddenTranslationY.
                    addBottomSpacing(hiddenTranslationY.toInt())
                    observeNavigationEvents()
                }
                return true
            }
        })
    }

    override fun setNotchInset() {
        // Replaces any insets listener already on the app bar with one that returns the insets as
        // received.
        ViewCompat.setOnApplyWindowInsetsListener(view!!.findViewById<AppBarLayout>(R.id.appBarLayout)) { _, insets -> insets }
    }

    private fun observeNavigationEvents() {
        view!!.findViewById<AppBarLayout>(R.id.appBarLayout)
            .apply {
                addOnOffsetChangedListener(AppBarLayoutScrollListener(this@GlazeHomeFragment))
                requestLayout()
            }
    }

    private class AnimationEndListener(private val listener: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            listener()
        }
    }

    private fun showShowAllRestaurantsButton() {
        if (showAllRestaurantsButtonAnimation == null && allRestaurantsButton.translationY != 0f) {
            hideAllRestaurantsButtonAnimation?.cancel()
            hideAllRestaurantsButtonAnimation = null
            showAllRestaurantsButtonAnimation = allRestaurantsButton.animate()
                .translationY(0f)
                .alpha(1.0f)
                .setDuration(if (initialLayoutRun) IMMEDIATE_ANIMATION_DURATION else ANIMATION_DURATION)
                .setListener(
                    AnimationEndListener { showAllRestaurantsButtonAnimation = null }
                )
            showAllRestaurantsButtonAnimation?.start()
            // Only the first offset callback offers locate me, and only when that callback is the
            // one showing the button.
            shouldShowLocateMe()
        }
    }

    private fun shouldShowLocateMe() {
        if (initialLayoutRun) {
            offerLocateMe()
        }
    }

    private fun hideShowAllRestaurantsButton(onHidden: () -> Unit = {}) {
        // Like the show guard: no-op while a hide runs or once the button sits at
        // hiddenTranslationY; a running show is cancelled, and onHidden runs only when the hide
        // animation ends.
        if (hideAllRestaurantsButtonAnimation == null && allRestaurantsButton.translationY != hiddenTranslationY) {
            showAllRestaurantsButtonAnimation?.cancel()
            showAllRestaurantsButtonAnimation = null
            hideAllRestaurantsButtonAnimation = allRestaurantsButton.animate()
                    .translationY(hiddenTranslationY)
                    .alpha(0.0f)
                    .setDuration(if (initialLayoutRun) IMMEDIATE_ANIMATION_DURATION else ANIMATION_DURATION)
                    .setListener(
                            AnimationEndListener {
                                hideAllRestaurantsButtonAnimation = null
                                onHidden()
                            }
                    )
            hideAllRestaurantsButtonAnimation?.start()
        }
    }

    private class BottomSpacingDecorator(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // An adapter with five items gives lastItemPosition 4, so only the view at position 4
            // gets the extra bottom offset.
            val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1

            when (parent.getChildAdapterPosition(view)) {
                lastItemPosition -> outRect.bottom = bottomSpacing
                else -> super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    private fun addBottomSpacing(bottomSpacing: Int) {
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(BottomSpacingDecorator(bottomSpacing))
    }

    private class AppBarLayoutScrollListener(private val fragment: GlazeHomeFragment) :
        AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // verticalOffset runs from 0 with the app bar fully expanded down to -totalScrollRange
            // when it is collapsed.
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            // With totalScrollRange 200, offset -150 gives (-150 + 200) / 200 = 0.25, which is
            // below 0.35, so the button shows; offset 0 gives 1.0 and hides it; zero range gives
            // 0/0 = NaN, which fails the test and hides it.
            val ratioScrollPassed = (verticalOffset + totalScrollRange).toFloat() / totalScrollRange
            // The button is shown once the app bar is mostly collapsed
            when {
                ratioScrollPassed < 0.35f ->
                    fragment.showShowAllRestaurantsButton()
                else ->
                    fragment.hideShowAllRestaurantsButton()
            }
            // Cleared after the first callback, whichever branch ran, so later animations use the
            // full duration.
            fragment.initialLayoutRun = false
        }
    }

    private fun getRecentlySearchedPostcode(function: (RecentSearch?) -> Unit) {
        // The application context must implement RecentSearchManagerProvider, or this cast throws.
        val recentSearchManagerProvider = context!!.applicationContext as RecentSearchManagerProvider
        recentSearchManagerProvider.recentSearchManager.getMostRecentSearch(object : RecentSearchManager.GetMostRecentSearchListener {
            override fun onGetMostRecentSearch(mostRecentSearch: RecentSearch?) {
                function(mostRecentSearch)
            }
        })
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val IMMEDIATE_ANIMATION_DURATION = 0L
    }

}
