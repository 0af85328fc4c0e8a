/*
 * Holds the simple class name of AccountViewModel as a shared tag value.
 */
package com.renvalio.authorization.ui.activity.viewmodel

internal val tag = AccountViewModel::class.java.simpleName
