/*
 * Event that carries only a success flag for a global authentication outcome.
 */
package com.renvalio.authorization.api

@Deprecated("We want to remove use of Otto events, but this allows us to decouple global auth from legacy")
data class GlobalAuthEvent(val isSuccess: Boolean)
