/*
 * Singleton PagingNetworkState named Success, carrying no data of its own.
 */
package com.renvalio.reviews.repository

object Success: PagingNetworkState()
