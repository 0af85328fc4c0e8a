/*
 * Callback that the carousel's see-more item uses to open the cuisine filters screen.
 */
package com.renvalio.serp.cuisinescarousel

interface CuisinesFiltersScreenOpener {
    fun openCuisinesFiltersScreen()
}
