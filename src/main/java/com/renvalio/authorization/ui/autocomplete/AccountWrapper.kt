package com.renvalio.authorization.ui.autocomplete

/**
 * Holds the raw account name. It may not be a valid address.
 */
internal data class AccountWrapper(val email: String)
