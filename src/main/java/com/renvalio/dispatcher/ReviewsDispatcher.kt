/*
 * Builds and launches view intents for two in-app reviews screens, one keyed by a restaurant SEO
 * name and one by restaurant details. Each go-to method only starts the intent returned by its
 * matching create method, so the URI and extra rules live in the create methods.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class ReviewsDispatcher @Inject constructor() : Dispatcher.Reviews {

    override fun goToReviewsDeepLinkScreen(context: Context, restaurantSeoName: String) {
        context.startActivity(createReviewsDeepLinkIntent(context, restaurantSeoName))
    }

    override fun createReviewsDeepLinkIntent(
        context: Context,
        restaurantSeoName: String
    ): Intent {
        val uriBuilder = Uri.Builder()
            .scheme("dispatcher")
            .authorityReviewsDeepLink

        uriBuilder.appendQueryParameter(EXTRA_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)

        val uri = uriBuilder.build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // CLEAR_TOP with SINGLE_TOP makes Android reuse a matching activity already in the task,
        // dropping the ones above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Setting the package keeps resolution inside this app, so another app handling the same
        // URI cannot receive it.
        intent.`package` = context.packageName
        return intent
    }

    override fun goToReviewsScreen(
        context: Context,
        restaurantId: Long?,
        restaurantName: String?,
        numberOfRatings: Long?,
        ratingAverage: Double?,
        fromDeepLink: Boolean
    ) {
        context.startActivity(
            createReviewsIntent(
                context,
                restaurantId,
                restaurantName,
                numberOfRatings,
                ratingAverage,
                fromDeepLink
            )
        )
    }

    override fun createReviewsIntent(
        context: Context,
        restaurantId: Long?,
        restaurantName: String?,
        numberOfRatings: Long?,
        ratingAverage: Double?,
        fromDeepLink: Boolean
    ): Intent {
        val uriBuilder = Uri.Builder()
            .scheme("dispatcher")
            .authorityReviews

        // Query parameters are added only when all four values are present, e.g. 42, Pizza, 10,
        // 4.5 gives ?restaurantId=42&restaurantName=Pizza&numberOfRatings=10&ratingAverage=4.5;
        // one null leaves the URI with no query.
        if (restaurantId != null && restaurantName != null && numberOfRatings != null && ratingAverage != null) {
            uriBuilder.appendQueryParameter(EXTRA_PARAM_RESTAURANT_ID, restaurantId.toString())
            uriBuilder.appendQueryParameter(EXTRA_PARAM_RESTAURANT_NAME, restaurantName)
            uriBuilder.appendQueryParameter(EXTRA_PARAM_NUMBER_OF_RATINGS, numberOfRatings.toString())
            uriBuilder.appendQueryParameter(EXTRA_PARAM_RATING_AVERAGE, ratingAverage.toString())
        }

        val uri = uriBuilder.build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Extras are set regardless of nulls, so receivers can read them even when the URI has no
        // query.
        intent.putExtra(EXTRA_PARAM_RESTAURANT_ID, restaurantId)
        intent.putExtra(EXTRA_PARAM_RESTAURANT_NAME, restaurantName)
        intent.putExtra(EXTRA_PARAM_NUMBER_OF_RATINGS, numberOfRatings)
        intent.putExtra(EXTRA_PARAM_RATING_AVERAGE, ratingAverage)
        // This key is a literal rather than a companion constant, so receivers must match the
        // string.
        intent.putExtra("Dispatcher.DeepLink", fromDeepLink)
        intent.`package` = context.packageName
        return intent
    }

    companion object {
        const val EXTRA_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"
        const val EXTRA_PARAM_RESTAURANT_ID = "restaurantId"
        const val EXTRA_PARAM_RESTAURANT_NAME = "restaurantName"
        const val EXTRA_PARAM_NUMBER_OF_RATINGS = "numberOfRatings"
        const val EXTRA_PARAM_RATING_AVERAGE = "ratingAverage"
    }
}
