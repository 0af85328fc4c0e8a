/*
 * Carries a Restaurant list together with personalised cuisine names as plain strings.
 */
package com.renvalio.serp.screen.model.models.data

data class SerpResponse(
        val restaurants: List<Restaurant>,
        val personalisedCuisines: List<String>
)
