/*
 * Asks for a postcode in an alert dialog and reports the outcome to an
 * EnsurePostcodeDialogListener. onCreateDialog builds the dialog with an OK button whose own
 * handler is empty, and onStart then hands that button's clicks to onClick, which dismisses only
 * after the postcode passes validation. The static helpers find the dialog by a tag built from a
 * fixed resource id, and show uses the same tag so that it adds no second copy while one is on
 * screen.
 */
package com.renvalio.location.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.location.R;
import com.renvalio.utilities.validation.UkPostcodeStringUtils;

import javax.inject.Inject;

public class EnsurePostcodeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * onClick and the Cancel button call it without a null check, so it must be set before the
     * user can tap either button.
     */
    private EnsurePostcodeDialogListener listener;

    private EditText postcodeEditText;

    @Inject
    public EnsurePostcodeDialog() {
    }

    /**
     * Returns null when no fragment has the postcode tag; a fragment under that tag that is not an
     * EnsurePostcodeDialog would fail the cast.
     */
    public static EnsurePostcodeDialog getCurrentEnsurePostcodeDialog(FragmentManager fragmentManager) {
        return (EnsurePostcodeDialog) fragmentManager.findFragmentByTag(toFragmentTag(getPostcodeDialogId()));
    }

    /**
     * Returns true as soon as any listed id maps to a fragment whose dialog exists and is on
     * screen. A fragment that has been added but whose dialog is hidden or not yet created does
     * not count, and an empty id list gives false. Every fragment found under these tags must be a
     * DialogFragment, or the cast throws.
     */
    public static boolean isDialogShowing(FragmentManager fm, int... dialogIds) {
        for (int dialogId : dialogIds) {
            final DialogFragment fragment = (DialogFragment) fm.findFragmentByTag(toFragmentTag(dialogId));

            if (fragment != null) {
                Dialog dialog = fragment.getDialog();

                if (dialog != null && dialog.isShowing()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        String postcode = postcodeEditText.getText().toString();
        // Invalid input keeps the dialog open with a toast instead of being reported.
        if (UkPostcodeStringUtils.isPostCodeValid(postcode)) {
            listener.onEnsurePostcodeDialogPositiveAction(postcode);
            dismiss();
        } else {
            Toast.makeText(getActivity(), R.string.toast_ensure_postcode_invalid, Toast.LENGTH_LONG).show();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(getString(R.string.dialog_title_postcode));

        builder.setPositiveButton(R.string.OK,
                // Actual click is handled in onStart, by getting the dialog's Button and setting a clicklistener on it
                // This prevents auto dismiss & allows us the chance to do validation
                (dialog, which) -> {
                });

        // Cancel reports the negative action, and the AlertDialog then closes as it normally does
        // after a button tap.
        builder.setNegativeButton(R.string.cancel, (DialogInterface dialog, int which) -> listener.onEnsurePostcodeDialogNegativeAction());
        builder.setCancelable(false);

        // Kept in a field because onClick reads the typed postcode from it.
        View dialogContent = LayoutInflater.from(getActivity()).inflate(R.layout.include_ensure_postcode, null);
        postcodeEditText = (EditText) dialogContent.findViewById(R.id.input_postcode);
        builder.setView(dialogContent);

        Dialog dlg = builder.create();
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);

        return dlg;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart, which shows the dialog, so the positive button exists and the
        // listener set here replaces the builder's empty one.
        AlertDialog dialog = (AlertDialog) getDialog();
        Button positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        InstrumentationCallbacks.setOnClickListenerCalled(positiveButton, this);
    }

    public void setEnsurePostcodeDialogListener(EnsurePostcodeDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Adds this fragment under the postcode tag unless that dialog is already on screen.
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     * executePendingTransactions applies it at once, so getCurrentEnsurePostcodeDialog finds it as
     * soon as show returns.
     */
    public void show(FragmentManager fragmentManager) {
        if (!isDialogShowing(fragmentManager, getPostcodeDialogId())) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, toFragmentTag(getPostcodeDialogId()));
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * The tag is the decimal text of the id, so 42 becomes "42" and the same id always gives the
     * same tag.
     */
    private static String toFragmentTag(int resId) {
        return String.valueOf(resId);
    }

    private static int getPostcodeDialogId() {
        return R.id.dialog_postcode;
    }
}
