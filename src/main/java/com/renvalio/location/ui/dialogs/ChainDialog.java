/*
 * Shows a configurable alert dialog whose texts come from fragment arguments that newInstance
 * copies from a ChainDialogBuilder, and passes button taps to a ChainDialogListener.
 * onCreateDialog binds the view fields and fills in the texts. It hides the postcode input and
 * each button whose argument is empty, and records whether a secondary button exists. That flag
 * decides what the primary button does: with a secondary button present it asks for similar
 * restaurants, otherwise it validates and submits the typed postcode. The listener is set
 * separately and may be null; then taps only close the dialog, or show a toast for a rejected
 * postcode.
 */
package com.renvalio.location.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.location.R;
import com.renvalio.utilities.validation.UkPostcodeStringUtils;

/**
 * Dialog with a title, a message, an optional postcode input and up to two action buttons.
 * The postcode input is only shown when a postcode hint is given.
 */
public class ChainDialog extends DialogFragment {

    public static final String TAG = ChainDialog.class.getCanonicalName();

    /**
     * Argument keys shared by newInstance and onCreateDialog; each holds a CharSequence that is
     * null when the builder left that text unset.
     */
    public static final String TITLE_ARG = "TITLE";
    public static final String MESSAGE_ARG = "MESSAGE";
    public static final String HINT_ARG = "HINT";
    public static final String PRIMARY_BUTTON_TITLE_ARG = "PRIMARY_BUTTON_TITLE";
    public static final String SECONDARY_BUTTON_TITLE_ARG = "SECONDARY_BUTTON_TITLE";

    /**
     * Not part of the arguments; it is set through setChainDialogListener and checked for null
     * before every call.
     */
    private ChainDialogListener listener;

    /**
     * Set in onCreateDialog from whether a secondary button title exists, and read by
     * onClickPrimaryButton, so it only has meaning once the dialog has been created.
     */
    private boolean hasSecondaryAction;

    /**
     * The binding class assigns these fields when ButterKnife.bind runs in onCreateDialog, so they
     * must stay non-private.
     */
    @BindView(R.id.dialog_chain_postcode_title)
    TextView mTitle;
    @BindView(R.id.dialog_chain_postcode_message)
    TextView mMessage;
    @BindView(R.id.input_postcode)
    EditText mEditTextPostcode;
    @BindView(R.id.button_chains_dialog_primary)
    Button mPrimaryButton;
    @BindView(R.id.button_chains_dialog_secondary)
    Button mSecondaryButton;

    /**
     * Reads the input and, only when UkPostcodeStringUtils accepts it, hands it to the listener
     * and closes; a rejected postcode leaves the dialog open with a toast so the user can correct
     * it.
     */
    private void submitPostcode() {
        final String postcode = mEditTextPostcode.getText().toString();

        if (UkPostcodeStringUtils.isPostCodeValid(postcode)) {
            if (listener != null) {
                listener.onInputPostcode(postcode);
            }

            dismiss();

        } else {
            Toast.makeText(getActivity(), R.string.toast_ensure_postcode_invalid, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Primary action when a secondary button exists: notify if a listener is set, then close in
     * either case.
     */
    private void seeSimilarRestaurants() {
        if (listener != null) {
            listener.showSeeSimilarRestaurants();
        }

        dismiss();
    }

    /**
     * Copies every builder text into the arguments bundle, nulls included, so the texts are still
     * there when the fragment is recreated; the listener is not copied and the caller must set it.
     */
    public static ChainDialog newInstance(ChainDialogBuilder builder) {
        Bundle args = new Bundle();
        args.putCharSequence(TITLE_ARG, builder.getTitle());
        args.putCharSequence(MESSAGE_ARG, builder.getMessage());
        args.putCharSequence(HINT_ARG, builder.getHintPostcode());
        args.putCharSequence(PRIMARY_BUTTON_TITLE_ARG, builder.getPrimaryButtonActionTitle());
        args.putCharSequence(SECONDARY_BUTTON_TITLE_ARG, builder.getSecondaryButtonActionTitle());

        ChainDialog dialog = new ChainDialog();
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * For example, with a secondary title set the primary button means see similar restaurants,
     * while with only a primary title and a hint it submits the typed postcode.
     */
    @OnClick(R.id.button_chains_dialog_primary)
    public void onClickPrimaryButton() {
        if (hasSecondaryAction) {
            seeSimilarRestaurants();
        } else {
            submitPostcode();
        }
    }

    /**
     * The secondary button always asks for the postcode dialog and then closes, whether or not a
     * listener is set.
     */
    @OnClick(R.id.button_chains_dialog_secondary)
    public void onClickSecondaryButton() {
        if (listener != null) {
            listener.showPostcodeDialog();
        }

        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chain, null);
        // Must run before the text and visibility setup below, which uses the bound fields.
        ButterKnife.bind(this, view);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);

        final AlertDialog dialog = alertDialogBuilder.create();

        // Text setup
        mTitle.setText(getArguments().getCharSequence(TITLE_ARG, getString(R.string.dialog_title_postcode)));
        // A title or message left unset on the builder is stored as null, so getCharSequence falls
        // back to the default postcode texts.
        mMessage.setText(getArguments().getCharSequence(MESSAGE_ARG, getString(R.string.dialog_message_ensure_postcode)));

        // Primary button setup
        if (TextUtils.isEmpty(getArguments().getCharSequence(PRIMARY_BUTTON_TITLE_ARG))) {
            // An empty or missing title hides the button, so a dialog with no primary title keeps
            // only its secondary button.
            mPrimaryButton.setVisibility(View.GONE);
        } else {
            mPrimaryButton.setText(getArguments().getCharSequence(PRIMARY_BUTTON_TITLE_ARG));
            mPrimaryButton.setVisibility(View.VISIBLE);
        }

        // Postcode setup
        if (TextUtils.isEmpty(getArguments().getCharSequence(HINT_ARG))) {
            mEditTextPostcode.setVisibility(View.GONE);
        } else {
            mEditTextPostcode.setHint(getArguments().getCharSequence(HINT_ARG));
            mEditTextPostcode.setVisibility(View.VISIBLE);
        }

        // Secondary button setup
        if (TextUtils.isEmpty(getArguments().getCharSequence(SECONDARY_BUTTON_TITLE_ARG))) {
            // hasSecondaryAction follows the secondary button's visibility, so the primary
            // button's role changes with it.
            hasSecondaryAction = false;
            mSecondaryButton.setVisibility(View.GONE);
        } else {
            hasSecondaryAction = true;
            mSecondaryButton.setText(getArguments().getCharSequence(SECONDARY_BUTTON_TITLE_ARG));
            mSecondaryButton.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

    /**
     * Must be called before a tap for the callbacks to fire; ChainDialogBuilder.show calls it
     * right after newInstance.
     */
    public void setChainDialogListener(ChainDialogListener listener) {
        this.listener = listener;
    }
}
