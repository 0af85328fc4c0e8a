/*
 * Outcome of a consumer lookup: a detail-free Error, or Success wrapping a Consumer.
 */
package com.renvalio.consumer.api.repository.model

sealed class GetConsumerResult {
    object Error : GetConsumerResult()

    data class Success(val consumer: Consumer) : GetConsumerResult()
}
