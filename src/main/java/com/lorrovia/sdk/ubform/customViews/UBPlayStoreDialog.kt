/*
 * Shows a confirmation dialog that asks the user to open the store page for an app. showDialog
 * puts the app name and the intent into the fragment arguments under fixed keys, and
 * onCreateDialog reads them back under the same keys, so both sides must agree on them. Because
 * the values live in the arguments, they are there again when the dialog is rebuilt. The positive
 * button starts the intent, and the negative button only closes the dialog.
 */
package com.lorrovia.sdk.ubform.customViews

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lorrovia.sdk.ubform.R

class UBPlayStoreDialog : DialogFragment() {
    private var playStoreIntent: Intent? = null
    private var appName: String? = null

    private fun createPlaystoreAlertDialog(context: Context): Dialog {
        return AlertDialog
                .Builder(context)
                .setTitle("${context.getString(R.string.ub_dialog_playStore_title)} $appName")
                .setMessage(context.getString(R.string.ub_dialog_playStore_message))
                .setPositiveButton(context.getString(R.string.ub_dialog_playStore_positive).toUpperCase()) { _, _ -> context.startActivity(playStoreIntent) }
                .setNegativeButton(context.getString(R.string.ub_dialog_playStore_negative).toUpperCase()) { _, _ -> }
                .create()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        playStoreIntent = arguments?.getParcelable("intent")
        appName = arguments?.getString("appName")
        // Throws if the fragment is not attached to an activity when the dialog is built.
        return createPlaystoreAlertDialog(activity!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager, appName: String, playStoreIntent: Intent) {
            val dialog = UBPlayStoreDialog()
            val bundle = Bundle()

            bundle.putString("appName", appName)
            bundle.putParcelable("intent", playStoreIntent)
            dialog.arguments = bundle

            // Shown under a fixed tag in the given FragmentManager.
            dialog.show(fragmentManager, "LORROVIA_PLAYSTORE_DIALOG")
        }
    }
}
