/*
 * Builder extensions setting the reviews and reviews-deeplink URI authorities.
 */
package com.renvalio.dispatcher

import android.net.Uri

internal inline val Uri.Builder.authorityReviews: Uri.Builder get() = authority("reviews")

internal inline val Uri.Builder.authorityReviewsDeepLink: Uri.Builder get() = authority("reviews-deeplink")
