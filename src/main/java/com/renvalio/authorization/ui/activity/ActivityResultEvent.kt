/*
 * Events that end the account activity; only an OK result is defined.
 */
package com.renvalio.authorization.ui.activity

sealed class ActivityResultEvent {
    object OnActivityResultOk : ActivityResultEvent()
}
