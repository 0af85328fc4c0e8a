/*
 * Holds a private log tag built from CreateAccountViewModel's simple class name.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewmodel

private val TAG: String = CreateAccountViewModel::class.java.simpleName
