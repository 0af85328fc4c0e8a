/*
 * Unchecked exception with a fixed message about failed refresh attempts.
 */
package com.renvalio.serp.screen.viewmodel.exception

class RefreshRestaurantsException : RuntimeException("Failed refresh attempts")
