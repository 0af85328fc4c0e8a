/*
 * Static helpers that build and show app dialogs; the no-network dialog is a
 * JEStyledDialogFragment with text from string resources, an optional listener, and a tag derived
 * from its id.
 */
package com.renvalio.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.renvalio.location.R;

public class Dialogs {
	/**
	 * The tag is the decimal form of the id, so any lookup of a shown dialog by tag must pass the
	 * same id through here.
	 */
	public static String createDialogTagFromId(int id) {
		return String.valueOf(id);
	}

	public static void showNoNetworkConnectionDialog(Context context, FragmentManager fm, JEStyledDialogFragment.ConfirmDialogListener listener) {
		showNoNetworkConnectionDialog(context, fm, listener, null);
	}

	public static void showNoNetworkConnectionDialog(Context context, FragmentManager fm, JEStyledDialogFragment.ConfirmDialogListener listener, Bundle extraArgs) {
		JEStyledDialogFragment dialog = JEStyledDialogFragment.newInstance(
			R.id.dialog_no_network,
			context.getString(R.string.dialog_title_connection_error),
			context.getString(R.string.dialog_message_connection_error),
			context.getString(R.string.dialog_positive_button_no_network),
			context.getString(R.string.dialog_negative_button_no_network),
			0,
			null,
			extraArgs
		);

		// With no listener set, the fragment casts its host activity to ConfirmDialogListener when
		// a button is pressed.
		if(listener != null) {
			dialog.setListener(listener);
		}

		dialog.show(fm, createDialogTagFromId(R.id.dialog_no_network));
	}

}
