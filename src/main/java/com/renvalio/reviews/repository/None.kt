/*
 * A PagingNetworkState case that carries no data, held as one object.
 */
package com.renvalio.reviews.repository

object None : PagingNetworkState()
