/*
 * Holds the name, email and password a user enters to register.
 */
package com.renvalio.authorization.ui.fragments.createaccount.model

data class RegisterInputCredentials(val name: String, val email: String, val password: String)
