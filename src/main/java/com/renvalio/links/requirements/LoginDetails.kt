/*
 * Records whether the user is authenticated, as a single flag.
 */
package com.renvalio.links.requirements

data class LoginDetails(val authenticated: Boolean)
