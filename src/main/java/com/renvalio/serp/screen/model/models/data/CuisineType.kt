/*
 * Immutable value holding a cuisine's id, two names and a nullable top-cuisine flag.
 */
package com.renvalio.serp.screen.model.models.data

data class CuisineType(
    val id: Int,
    val name: String,
    val seoName: String,
    val isTopCuisine: Boolean?
)
