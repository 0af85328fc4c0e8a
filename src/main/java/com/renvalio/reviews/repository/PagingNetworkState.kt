/*
 * Sealed root of the paging load states, so a when over them can be exhaustive.
 */
package com.renvalio.reviews.repository

sealed class PagingNetworkState
