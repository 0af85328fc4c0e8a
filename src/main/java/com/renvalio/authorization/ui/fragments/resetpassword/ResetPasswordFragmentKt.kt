/*
 * Holds a file-private log tag taken from ResetPasswordFragment's simple class name.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

private val TAG: String? = ResetPasswordFragment::class.java.simpleName
