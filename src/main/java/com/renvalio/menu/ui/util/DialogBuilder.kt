package com.renvalio.menu.ui.util

import androidx.fragment.app.Fragment
import com.renvalio.logging.Logger
import com.renvalio.widget.RenvaLioDialogCallback

/**
 * Only logs when the fragment (or null) lacks RenvaLioDialogCallback; it never throws or blocks the
 * caller.
 */
fun Fragment?.implementsDialogCallBack(error: String) {
    if (this !is RenvaLioDialogCallback) {
        Logger.e("DialogBuilder", error)
    }
}
