/*
 * Shows one restaurant's reviews as a paged list. onCreate injects the fields and reads the id and
 * name from the launching URI. It then binds a ReviewsViewModel's paged list and network state to
 * a ReviewsPagingAdapter, whose retry callback calls back into the view model. Up navigation
 * either rebuilds a back stack or acts like back, depending on an intent extra.
 */
package com.renvalio.reviews.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.dispatcher.ReviewsDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.R
import com.renvalio.reviews.di.ReviewsLibrary
import com.renvalio.reviews.viewmodel.ReviewsViewModel
import com.renvalio.reviews.viewmodel.ReviewsViewModelFactory
import com.renvalio.utilities.ui.ExpandItemAnimator
import javax.inject.Inject

/**
 * Paged reviews of one restaurant, opened by dispatcher://reviews with the restaurant id and name
 * as query parameters.
 */
class ReviewsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ReviewsViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any lateinit field is read; reading one earlier throws
        // UninitializedPropertyAccessException.
        ReviewsLibrary.install(application).inject(this)
        setContentView(R.layout.activity_reviews)

        val restaurantId = intent.data?.getQueryParameter(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_ID)
        // A missing name becomes an empty title rather than null, and the adapter's binder gets
        // the same empty string.
        val restaurantName = intent.data?.getQueryParameter(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_NAME) ?: ""
        title = restaurantName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without an id nothing can be loaded. The case is logged as a handled exception and the
        // screen closes before any view model is created.
        if (restaurantId == null) {
            crashLogger.logHandledException(IllegalArgumentException("Reviews opened without a restaurant id"))
            finish()
            return
        }

        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReviewsViewModel::class.java)
        val adapter = ReviewsPagingAdapter(ReviewBinder(restaurantName), resources) { viewModel.retry() }
        findViewById<RecyclerView>(R.id.reviewsRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ReviewsActivity)
            itemAnimator = ExpandItemAnimator()
            this.adapter = adapter
        }
        // Both observers follow this activity's lifecycle and are attached before showReviews
        // starts the load.
        viewModel.reviewsList.observe(this, Observer { adapter.submitList(it) })
        viewModel.networkState.observe(this, Observer { adapter.setNetworkState(it) })
        viewModel.showReviews(restaurantId)

        // A restored activity has a saved state, so a rotation does not log the screen view a
        // second time.
        if (savedInstanceState == null) {
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/menu/reviews").build())
        }
    }

    /**
     * Reached from a deep link there is no screen below, so up rebuilds the app's stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        // The extra defaults to false when absent, so up then behaves like back.
        if (intent.getBooleanExtra("Dispatcher.DeepLink", false)) {
            ReviewsUpStackNavigator(this).navigateUp()
            finish()
        } else {
            onBackPressed()
        }
        return true
    }
}
