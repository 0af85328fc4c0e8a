/*
 * Failure state of a paged load, carrying the Cause of the failure.
 */
package com.renvalio.reviews.repository

import com.renvalio.error.cause.Cause

data class Failed(val cause: Cause) : PagingNetworkState()
