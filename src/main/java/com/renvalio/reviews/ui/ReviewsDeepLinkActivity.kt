/*
 * Resolves a deep link by seo name into the reviews screen. It reads the name from the URI, asks
 * DeepLinkViewModel for matching restaurants, and opens the reviews intent for the first match.
 * Both branches of the observer finish the activity, so it stays only for the lookup.
 */
package com.renvalio.reviews.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvalio.dispatcher.ReviewsDispatcher
import com.renvalio.reviews.R
import com.renvalio.reviews.di.ReviewsLibrary
import com.renvalio.reviews.viewmodel.DeepLinkViewModel
import com.renvalio.reviews.viewmodel.DeepLinkViewModelFactory
import javax.inject.Inject

/**
 * Opened by dispatcher://reviews-deeplink?restaurantSeoName=..; looks the restaurant up by its seo
 * name and hands over to the reviews screen.
 */
class ReviewsDeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DeepLinkViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReviewsLibrary.install(application).inject(this)
        setContentView(R.layout.activity_reviews_deep_link)

        val seoName = intent.data?.getQueryParameter(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_SEO_NAME)
        // Without a name there is nothing to look up, so the activity closes with no message.
        if (seoName == null) {
            finish()
            return
        }
        ViewModelProviders.of(this, viewModelFactory).get(DeepLinkViewModel::class.java)
            .getRestaurants(seoName)
            .observe(this, Observer { result ->
                val restaurant = result.data?.firstOrNull()
                // Only the first restaurant in the result is used. A null or empty list falls to
                // the error branch.
                if (restaurant != null) {
                    startActivity(ReviewsDispatcher().createReviewsIntent(
                        this, restaurant.restaurantId, restaurant.restaurantName,
                        restaurant.numberOfRatings, restaurant.ratingAverage, true
                    ))
                } else {
                    // Shows a generic error toast instead of opening the reviews screen.
                    Toast.makeText(this, R.string.error_generic_description, Toast.LENGTH_LONG).show()
                }
                // Either branch ends this activity, so the user is left on the reviews screen or
                // on whatever was below.
                finish()
            })
    }
}
