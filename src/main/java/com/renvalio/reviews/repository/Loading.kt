/*
 * State that ReviewsDataSource posts at the start of every load.
 */
package com.renvalio.reviews.repository

object Loading : PagingNetworkState()
