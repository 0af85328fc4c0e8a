/*
 * Shows a single error dialog for an InfoError, picking the title and body strings from the error
 * type and using a fragment tag to avoid duplicates.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.widget.RenvaLioDialog

/**
 * Builds and displays error dialog
 */
class DialogBuilder(
    private val context: Context,
    private val fragmentManager: FragmentManager?
) {
    /**
     * Does nothing when no FragmentManager was given or a dialog tagged TAG_ERROR_DIALOG is
     * already attached, so repeated errors from the observer show one dialog at a time.
     */
    fun showErrorDialog(infoError: InfoError) {
        fragmentManager?.let { fm ->
            if (fm.findFragmentByTag(TAG_ERROR_DIALOG) == null) {
                // HttpError and FsaError share the generic strings, and only ConnectionError gets
                // its own. Both whens are expressions with no else branch, so the compiler flags
                // them if a new InfoError case appears.
                val title = when (infoError) {
                    is InfoError.HttpError -> context.getString(R.string.generic_error_dialog_title)
                    is InfoError.ConnectionError ->
                        context.getString(R.string.connection_error_dialog_title)
                    is InfoError.FsaError ->
                        context.getString(R.string.generic_error_dialog_title)
                }
                val body = when (infoError) {
                    is InfoError.HttpError -> context.getString(R.string.generic_error_dialog_body)
                    is InfoError.ConnectionError ->
                        context.getString(R.string.connection_error_dialog_body)
                    is InfoError.FsaError ->
                        context.getString(R.string.generic_error_dialog_body)
                }
                RenvaLioDialog.newInstance(
                    RenvaLioDialog.createArguments(
                        title = title,
                        body = body,
                        primaryCta = context.getString(R.string.generic_error_dialog_action)
                    )
                ).show(fm, TAG_ERROR_DIALOG)
            }
        }
    }

    companion object {
        const val TAG_ERROR_DIALOG = "error_dialog"
    }
}
