/*
 * Shows the rate prompt as an AlertDialog inside a DialogFragment and forwards each button press
 * and each cancellation to a RateDialogListener, which JEAppRate implements. The static show
 * creates the fragment, attaches the listener and adds it through the activity's support fragment
 * manager under TAG. The instance show override drops the IllegalStateException the manager throws
 * when the activity's state is already saved. Touches outside the dialog do not cancel it, so
 * cancellation comes only from other cancel actions such as the back key.
 */
package com.renvalio.app.rating;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renvalio.app.R;

public class JERateDialogFragment extends DialogFragment {

    public static String TAG = "JERateDialogFragment";
    /**
     * Kept only in this field rather than in the fragment's arguments, so it may be unset, and
     * every callback below checks it for null first.
     */
    private RateDialogListener listener;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        configureBuilder(builder);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists here because onCreateDialog has run, so this is where outside
        // taps are turned off; the back key still cancels and reaches onCancel.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(getActivity().getLayoutInflater(), container, savedInstanceState);
    }

    public void setListener(RateDialogListener listener) {
        this.listener = listener;
    }

    public static void show(FragmentActivity fragmentActivity, RateDialogListener listener) {
        JERateDialogFragment rateDialogFragment = new JERateDialogFragment();
        if (listener != null) {
            rateDialogFragment.setListener(listener);
        }
        rateDialogFragment.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException e) {
            // Failures to show the dialog are ignored
        }
    }

    /**
     * Each button notifies the listener and dismisses only when a listener is set; AlertDialog
     * also closes itself after any button click.
     */
    private AlertDialog.Builder configureBuilder(AlertDialog.Builder builder) {
        builder.setTitle(R.string.dialog_rate_title);
        builder.setMessage(R.string.dialog_rate_message);
        builder.setPositiveButton(R.string.dialog_rate_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onPositiveClick();
                    dismiss();
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_rate_negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onNegativeClick();
                    dismiss();
                }
            }
        });
        builder.setNeutralButton(R.string.dialog_rate_neutral, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onNeutralClick();
                    dismiss();
                }
            }
        });
        return builder;
    }

    public interface RateDialogListener {

        void onPositiveClick();

        void onNegativeClick();

        void onNeutralClick();

        void onCancel();

    }
}
