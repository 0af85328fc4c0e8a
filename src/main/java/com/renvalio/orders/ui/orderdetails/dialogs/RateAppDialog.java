/*
 * Asks the user to rate the app through a DialogFragment that reuses the post-order layout with
 * rating texts. The static show() adds an instance under TAG only when neither this dialog nor the
 * notification consent dialog is visible, so the two prompts never stack through this path. A
 * click on the positive or negative button reaches the OnRateAppListener and then dismisses the
 * fragment; a cancel reaches the cancel callback.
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
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnRateAppListener;

public class RateAppDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = RateAppDialog.class.getCanonicalName();

    /**
     * The NO_OP default gives onClick and onCancel a target even when no listener was set.
     */
    private OnRateAppListener rateAppListener = OnRateAppListener.NO_OP;

    public static boolean isDialogShowing(FragmentManager fragmentManager) {
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        // Counts as showing only when the tagged fragment exists and its Dialog is non-null and
        // visible.
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }

    public static RateAppDialog newInstance() {
        return new RateAppDialog();
    }

    public static void show(FragmentManager fragmentManager, OnRateAppListener listener) {
        // Also checks the consent dialog's tag, so while that prompt is on screen this call does
        // nothing and the given listener is never attached.
        if (!isDialogShowing(fragmentManager) && !PushNotificationConsentDialog.isDialogShowing(fragmentManager)) {
            RateAppDialog rateAppDialog = RateAppDialog.newInstance();

            rateAppDialog.setOnRateAppListener(listener);
            rateAppDialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        rateAppListener.onRateAppDialogCancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.button_positive) {
            rateAppListener.onRateAppDialogClickPositive();
        } else if (id == R.id.button_negative) {
            rateAppListener.onRateAppDialogClickNegative();
        }

        // Dismisses after any click that reaches this handler, whether or not its id matched a
        // button.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.orders_dialog_fragment_post_order, null);

        Button btnPositive = (Button) dialogView.findViewById(R.id.button_positive);
        InstrumentationCallbacks.setOnClickListenerCalled(btnPositive, this);
        // The view ids are the same as in the consent dialog, so only these string resources tell
        // the two prompts apart.
        btnPositive.setText(R.string.orders_dialog_positive_push_to_rate);
        TextView textTitle = (TextView) dialogView.findViewById(R.id.title);
        textTitle.setText(R.string.orders_dialog_title_push_to_rate);

        Button btnNegative = (Button) dialogView.findViewById(R.id.button_negative);
        InstrumentationCallbacks.setOnClickListenerCalled(btnNegative, this);
        btnNegative.setText(R.string.orders_dialog_negative_push_to_rate);

        TextView textBody = (TextView) dialogView.findViewById(R.id.description);
        textBody.setText(R.string.orders_dialog_body_push_to_rate);

        final Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();

        // The non-cancelable request is made on the Dialog object; a cancel that still happens is
        // forwarded to onRateAppDialogCancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public void setOnRateAppListener(OnRateAppListener rateAppListener) {
        this.rateAppListener = rateAppListener;
    }
}
