/*
 * Unchecked exception whose fixed message says no earlier search exists to proceed from.
 */
package com.renvalio.serp.screen.viewmodel.exception

class RestaurantChosenException :
    RuntimeException("Failed to proceed to a restaurant as there were no search previously")
