/*
 * Shows a two-button prompt asking the user to allow notifications, as a DialogFragment built on
 * the post-order layout. The static show() looks up the FragmentManager by TAG and adds a new
 * instance only when none is visible, attaching the caller's OnConsentListener first. A button
 * click maps to the positive or negative callback and then dismisses the fragment; a cancel goes
 * to the cancel callback.
 */
package com.renvalio.orders.ui.orderdetails.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnConsentListener;

public class PushNotificationConsentDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = PushNotificationConsentDialog.class.getCanonicalName();

    /**
     * Starts as the NO_OP listener, so callbacks fired before setOnConsentListener still have a
     * target.
     */
    private OnConsentListener consentListener = OnConsentListener.NO_OP;

    public static boolean isDialogShowing(FragmentManager fragmentManager) {
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        // A fragment with this tag may exist while its Dialog is absent or hidden; both cases
        // count as not showing, so show() will add another instance.
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }

    public static PushNotificationConsentDialog newInstance() {
        return new PushNotificationConsentDialog();
    }

    public static void show(FragmentManager fragmentManager, OnConsentListener listener) {
        if (!isDialogShowing(fragmentManager)) {
            PushNotificationConsentDialog pushNotificationConsentDialog = PushNotificationConsentDialog.newInstance();

            // Attached before show(), so any click after the dialog appears reaches the caller's
            // listener.
            pushNotificationConsentDialog.setOnConsentListener(listener);
            pushNotificationConsentDialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        consentListener.onPushNotificationConsentDialogCancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.button_positive) {
            consentListener.onPushNotificationConsentDialogClickPositive();
        } else if (id == R.id.button_negative) {
            consentListener.onPushNotificationConsentDialogClickNegative();
        }

        // Runs for any view routed here, including ids other than the two buttons, so every click
        // closes the dialog after at most one callback.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a null root, the layout's own root parameters are not applied; AlertDialog's
        // setView supplies the container instead.
        View dialogView = inflater.inflate(R.layout.orders_dialog_fragment_post_order, null);

        Button btnPositive = dialogView.findViewById(R.id.button_positive);
        InstrumentationCallbacks.setOnClickListenerCalled(btnPositive, this);
        btnPositive.setText(R.string.orders_yes);
        TextView textTitle = dialogView.findViewById(R.id.title);
        textTitle.setText(R.string.orders_dialog_title_allow_notifications);

        Button btnNegative = dialogView.findViewById(R.id.button_negative);
        InstrumentationCallbacks.setOnClickListenerCalled(btnNegative, this);
        btnNegative.setText(R.string.orders_no);

        TextView textBody = dialogView.findViewById(R.id.description);
        textBody.setText(R.string.orders_dialog_body_allow_notifications);

        final Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();

        // Set on the Dialog itself, asking that back presses and outside touches not cancel it; if
        // it is cancelled anyway, onCancel forwards the cancel callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public void setOnConsentListener(OnConsentListener consentListener) {
        this.consentListener = consentListener;
    }
}
