/*
 * Wraps one nullable URL string, so equality compares only that URL.
 */
package com.renvalio.serp.screen.model.models.data

data class Logo(
    val standardResolutionUrl: String?
)
