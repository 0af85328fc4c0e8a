/*
 * Static helpers that build and show the app's modal dialogs. Almost every dialog is a
 * JEStyledDialogFragment built from a dialog id, localized title, message and button strings, and
 * an optional args bundle. Each dialog is added under a tag made from its id by
 * com.renvalio.dialogs.Dialogs.createDialogTagFromId, and isDialogShowing and setDialogListener
 * find fragments again by that same tag, so they only work with the id the dialog was shown with.
 * showDialog sorts a Throwable into the service-error, no-network or stack-trace dialog.
 * PromptPostcodeDialog collects a postcode of an exact length and sends it to the hosting
 * activity, which must implement ConfirmDialogListener.
 */
package com.renvalio.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.ui.DialogClickableData;
import com.renvalio.utilities.ui.SpannableBuilder;
import com.norterex.mechanoid.net.ServiceException;
import com.norterex.mechanoid.net.UnexpectedHttpStatusException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Dialogs {

    /**
     * The private constructor keeps the class static-only, so callers always pass a Context and
     * FragmentManager into each method.
     */
    private Dialogs() {
        // prevent instantiation
    }

    /**
     * Picks one of four messages by which contact details can be used; a contact counts only when
     * its flag is true and its string is not blank after trimming. For example, hasPhone true with
     * phone "  " and hasUrl true with a real URL falls through to the URL-only branch. If neither
     * can be used, the generic text is returned with no clickable parts, and isCheckout has no
     * effect on that text.
     */
    @NonNull
    private static Spannable buildFoodAllergyMessage(Context context, String phone, String url,
            boolean hasPhone, boolean hasUrl, boolean isCheckout) {
        String message;
        List<DialogClickableData> clickableData = new ArrayList<DialogClickableData>();

        String urlLabel;
        String urlPhoneLabel;

        // Both link labels are chosen up front; urlLabel is used only when the URL is the sole
        // contact, and urlPhoneLabel only when it appears next to a phone number.
        if (isCheckout) {
            urlLabel = context.getString(R.string.food_allergy_dialog_url_checkout_highlight_text);
            urlPhoneLabel = context.getString(R.string
                    .food_allergy_dialog_url_phone_checkout_highlight_text);
        } else {

            urlLabel = context.getString(R.string.food_allergy_dialog_url_highlight_text);
            urlPhoneLabel = context.getString(R.string
                    .food_allergy_dialog_url_phone_highlight_text);
        }

        if (hasPhone && !Strings.isNullOrEmptyTrimmed(phone) && hasUrl && !Strings
                .isNullOrEmptyTrimmed(url)) {
            // The phone entry passes the number as both its data and its visible label.
            clickableData.add(new DialogClickableData(DialogClickableData.DialogDataType.PHONE,
                    phone, phone));
            clickableData.add(new DialogClickableData(DialogClickableData.DialogDataType.URL, url,
                    urlPhoneLabel));
            message = isCheckout ? context.getString(R.string
                    .food_allergy_dialog_phone_url_checkout_text) : context.getString(R.string
                    .food_allergy_dialog_phone_url_text);
        } else if (hasPhone && !Strings.isNullOrEmptyTrimmed(phone)) {
            clickableData.add(new DialogClickableData(DialogClickableData.DialogDataType.PHONE,
                    phone, phone));
            message = isCheckout ? context.getString(R.string
                    .food_allergy_dialog_phone_checkout_text) : context.getString(R.string
                    .food_allergy_dialog_phone_text);
        } else if (hasUrl && !Strings.isNullOrEmptyTrimmed(url)) {
            clickableData.add(new DialogClickableData(DialogClickableData.DialogDataType.URL, url,
                    urlLabel));
            message = isCheckout ? context.getString(R.string
                    .food_allergy_dialog_url_checkout_text) : context.getString(R.string
                    .food_allergy_dialog_url_text);
        } else {
            return new SpannableBuilder()
                    .append(context.getString(R.string.food_allergy_dialog_text))
                    .build();
        }

        // Clickable entries are handed over in the order they were added, phone before URL.
        return SpannableBuilder.appendClickableDataToString(message, clickableData).build();
    }

    /**
     * Returns true as soon as one id has a fragment under its tag whose Dialog exists and is
     * showing. Ids with no fragment, or with a fragment whose dialog is not created or already
     * gone, are skipped, so an empty ids array gives false.
     */
    public static boolean isDialogShowing(Context context, FragmentManager fm, int... ids) {
        boolean isShowing = false;

        int count = ids.length;
        for (int i = 0; i < count; i++) {
            String tag = com.renvalio.dialogs.Dialogs.createDialogTagFromId(ids[i]);
            // Any fragment found under the tag must be a DialogFragment, or this cast throws
            // ClassCastException.
            DialogFragment df = (DialogFragment)fm.findFragmentByTag(tag);

            if (df == null) {
                continue;
            }

            Dialog d = df.getDialog();

            if (d == null) {
                continue;
            }

            if (d.isShowing()) {
                isShowing = true;
                break;
            }
        }

        return isShowing;
    }

    /**
     * Attaches the listener to a dialog already added under the id's tag; when no such fragment
     * exists, nothing happens. A fragment under that tag must be a JEStyledDialogFragment for the
     * cast to succeed.
     */
    public static void setDialogListener(@IdRes int id, FragmentManager fm, JEStyledDialogFragment
            .ConfirmDialogListener listener) {
        String tag = com.renvalio.dialogs.Dialogs.createDialogTagFromId(id);
        JEStyledDialogFragment df = (JEStyledDialogFragment)fm.findFragmentByTag(tag);

        if (df != null) {
            df.setListener(listener);
        }
    }

    public static void showAccountInfoErrorDialog(@StringRes int error, Context context,
            FragmentManager fm, JEStyledDialogFragment.ConfirmDialogListener listener) {

        // The error resource becomes the message under a fixed title, with a single OK button and
        // no negative button (null).
        final JEStyledDialogFragment fragment = JEStyledDialogFragment.newInstance(R.id
                        .dialog_account_error, context.getString(R.string.account_read_error_title),
                context.getString
                        (error),
                context.getString(R.string.OK),
                null, 0, null, null);

        fragment.setListener(listener);
        fragment.show(fm, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_account_error));
    }

    public static void showBasketSpendMoreDialog(Context context, FragmentManager fmgr, JEStyledDialogFragment
            .ConfirmDialogListener listener, CharSequence restaurantName) {

        // The title template is filled in with restaurantName through String.format, so the
        // template must contain a matching format specifier.
        final JEStyledDialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_basket_spend_more,
                String.format(context.getString(R.string.basket_spend_more_dialog_title),
                        restaurantName),
                context.getString(R.string.basket_spend_more_dialog_desc),
                context.getString(R.string.basket_spend_more_dialog_button_add_more),
                context.getString(R.string.cancel),
                0,
                null,
                null);

        dialog.setListener(listener);
        dialog.show(fmgr, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_basket_spend_more));
    }

    public static void showBasketTimedOutDialog(Context context, FragmentManager fmgr) {
        // One-button notice; no listener is set here.
        final DialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_basket_timed_out,
                        context.getString(R.string.dialog_title_basket_timed_out),
                        context.getString(R.string.dialog_message_basket_timed_out),
                        context.getString(R.string.dialog_positive_button_basket_timed_out), null,
                        0, null, null);

        dialog.show(fmgr, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_basket_timed_out));
    }

    public static void showChallengeInfoDialog(Context context, FragmentManager fmgr) {
        // One OK button and no listener; the same pattern as the timed-out notice.
        final DialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_challenge_info,
                    context.getString(R.string.dialog_challenge_info_title),
                    context.getString(R.string.dialog_challenge_info_message),
                    context.getString(R.string.dialog_positive_button_ok), null, 0, null, null);

        dialog.show(fmgr, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_challenge_info));
    }

    public static void showDeleteAddressConfirmationDialog(Context context, FragmentManager fmgr,
            JEStyledDialogFragment.ConfirmDialogListener listener) {

        // Declared as DialogFragment, so the result is cast back to JEStyledDialogFragment before
        // setListener can be called.
        final DialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_delete_address,
                        context.getString(R.string.address_book_dialog_remove_address_title),
                        context.getString(R.string.address_book_dialog_remove_address_desc),
                        context.getString(R.string.address_book_dialog_remove_address_button_yes),
                        context.getString(R.string.address_book_dialog_remove_address_button_no),
                        0, null, null);
        ((JEStyledDialogFragment) dialog).setListener(listener);
        dialog.show(fmgr,
                com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id.dialog_delete_address));
    }

    /**
     * UnexpectedHttpStatusException is checked first, so it always gets the service-error dialog
     * even if it is also a ServiceException. A ServiceException whose cause is an IOException gets
     * the no-network dialog, any other ServiceException gets the service-error dialog, and
     * anything else gets the stack trace. t must not be null, because the stack-trace branch reads
     * its message.
     */
    public static void showDialog(final Context context, FragmentManager fragManager, Throwable
            t) {
        if (t instanceof UnexpectedHttpStatusException) {
            showServiceErrorDialog(context, fragManager, null);
        } else if (t instanceof ServiceException) {
            Throwable cause = t.getCause();
            if (cause instanceof IOException) {
                showNoNetworkConnectionDialog(context, fragManager);
            } else {
                showServiceErrorDialog(context, fragManager, null);
            }
        } else {
            showStackTraceDialog(context, fragManager, t);
        }
    }

    public static void showFoodAllergyInfoDialog(Context context, FragmentManager fm, String
            phone, String url, boolean hasPhone, boolean hasUrl, boolean isCheckout,
            JEStyledDialogFragment.ConfirmDialogListener listener) {
        // The message is built before the fragment so that the Spannable overload of newInstance
        // can carry the clickable phone and URL spans.
        final Spannable message = buildFoodAllergyMessage(context, phone, url, hasPhone, hasUrl,
                isCheckout);

        final JEStyledDialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id
                        .dialog_food_allergy_info, context.getString(R.string
                                .food_allergy_dialog_title), message, context
                                .getString(R.string.label_close), null, 0, 0, null, null, true,
                        true);


        dialog.setListener(listener);
        dialog.show(fm, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_food_allergy_info));
    }

    /**
     * Single close button; the listener gets the button callbacks for the
     * dialog_food_allergy_warning id.
     */
    public static void showFoodAllergyReminderDialog(Context context, FragmentManager fm,
            JEStyledDialogFragment.ConfirmDialogListener listener) {

        final JEStyledDialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_food_allergy_warning,
                        context.getString(R.string.food_allergy_warning_dialog_title),
                        context.getString(R.string.food_allergy_warning_dialog_text),
                        context.getString(R.string.label_close),
                        null, 0, null, null);

        dialog.setListener(listener);
        dialog.show(fm, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_food_allergy_warning));
    }

    public static void showKillDialog(Context context, FragmentManager fmgr, JEStyledDialogFragment
            .ConfirmDialogListener listener) {
        // This dialog uses String.valueOf of the id as its tag instead of createDialogTagFromId.
        // isDialogShowing and setDialogListener will find it only if both tag forms match.
        String tag = String.valueOf(R.id.dialog_killed);

        final Fragment df = fmgr.findFragmentByTag(tag);

        // Any fragment already under the tag, showing or not, makes the call do nothing, so
        // repeated calls add the dialog only once.
        if (df != null) {
            return;
        }

        final JEStyledDialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_killed,
                        context.getString(R.string.dialog_title_kill),
                        context.getString(R.string.dialog_message_kill),
                        context.getString(R.string.dialog_positive_button_kill),
                        null, 0, null, null);

        dialog.setListener(listener);
        dialog.show(fmgr, tag);
    }

    public static void showLogoutDialog(Context context, FragmentManager fmgr) {

        // Yes and no buttons with no listener attached here.
        final DialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_logout,
                        context.getString(R.string.dialog_logout_title),
                        context.getString(R.string.dialog_logout_message),
                        context.getString(R.string.yes), context.getString(R.string.no),
                        0, null, null);

        dialog.show(fmgr, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id.dialog_logout));
    }

    /**
     * Same as the listener overload with a null listener; all three overloads end in
     * com.renvalio.dialogs.Dialogs.
     */
    public static void showNoNetworkConnectionDialog(Context context, FragmentManager fgrManger) {
        showNoNetworkConnectionDialog(context, fgrManger, null);
    }

    /**
     * The entered postcode is not returned from this call. PromptPostcodeDialog reports it to the
     * hosting activity under the dialog_prompt_postcode id.
     */
    public static void showPostcodePromptDialog(FragmentManager fm, String city, String
            street, String building, int postcodeLength, boolean digitsOnly) {
        final PromptPostcodeDialog dialog = PromptPostcodeDialog.newInstance(city, street,
                building, postcodeLength, digitsOnly);
        dialog.show(fm, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_prompt_postcode));
    }

    public static void showServiceErrorDialog(Context context, FragmentManager fgrManger,
            JEStyledDialogFragment.ConfirmDialogListener listener) {

        final JEStyledDialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_server_error,
                        context.getString(R.string.dialog_title_service_error),
                        context.getString(R.string.dialog_message_service_error),
                        context.getString(R.string.dialog_positive_button_service_error),
                        context.getString(R.string.dialog_negative_button_service_error),
                        0, null, null
                );

        // The listener is attached only when one is given; showDialog always passes null.
        if (listener != null) dialog.setListener(listener);
        dialog.show(fgrManger, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_server_error));

    }

    public static void showStackTraceDialog(Context context, FragmentManager fgrManger,
            Throwable t) {

        // The title is the throwable's message, which may be null. The body is the full stack
        // trace text from Log.getStackTraceString, including causes.
        final String title = t.getMessage();
        final String message = Log.getStackTraceString(t);

        final DialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_stack_trace, title, message,
                        context.getString(R.string.dialog_positive_button_stack_trace),
                        context.getString(R.string.dialog_negative_button_stack_trace),
                        0, null, null);
        dialog.show(fgrManger, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_stack_trace));
    }

    public static void showSwitchBasketDialog(Context context, FragmentManager fgrManger, Bundle
            bundle) {
        String tag = com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_switch_basket);

        // The dialog is created only when no fragment is already under its tag, so calls made
        // while it is present are ignored.
        Fragment fragment = fgrManger.findFragmentByTag(tag);

        if (fragment == null) {

            // bundle is passed as the last newInstance argument, the same slot every other dialog
            // here fills with null.
            final DialogFragment df = JEStyledDialogFragment
                    .newInstance(R.id.dialog_switch_basket,
                            context.getString(R.string.dialog_title_switch_basket),
                            context.getString(R.string.dialog_message_switch_basket),
                            context.getString(R.string.dialog_positive_button_switch_basket),
                            context.getString(R.string.dialog_negative_button_switch_basket),
                            0, null, bundle);

            df.show(fgrManger, tag);
        }
    }

    public static void showSwitchingDeliveryCollectionDialog(Context context, FragmentManager
            manger, Bundle bundle) {
        // Unlike showSwitchBasketDialog, there is no check for an existing fragment, so two calls
        // add two fragments under the same tag.
        final DialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_switch_delivery_collection,
                        context.getString(R.string.dialog_title_switch_menu),
                        context.getString(R.string.dialog_message_switch_menu),
                        context.getString(R.string.dialog_positive_button_switch_menu),
                        context.getString(R.string.dialog_negative_button_switch_menu),
                        0, null, bundle);

        dialog.show(manger, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_switch_delivery_collection));
    }

    public static void showUnsavedAccountChangesDialog(Context context, FragmentManager fm, JEStyledDialogFragment
            .ConfirmDialogListener listener) {

        // The positive button saves and the negative button discards; both go to the given
        // listener under the dialog_unsaved_account_changes id.
        final JEStyledDialogFragment dialog =
                JEStyledDialogFragment.newInstance(R.id.dialog_unsaved_account_changes,
                        context.getString(R.string.account_unsaved_changes_title),
                        context.getString(R.string.account_unsaved_changes_message),
                        context.getString(R.string.account_save),
                        context.getString(R.string.account_discard),
                        0, null, null);


        dialog.setListener(listener);
        dialog.show(fm, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_unsaved_account_changes));
    }

    public static void showZipCodeInvalidDialog(Context context, FragmentManager fgrManger) {

        // One-button notice with no listener attached.
        final DialogFragment dialog = JEStyledDialogFragment.newInstance(R.id.dialog_invalid_postcode,
                        context.getString(R.string.customer_details_dialog_invalid_postcode_title),
                        context.getString(R.string.customer_details_dialog_invalid_postcode_content),
                        context.getString(R.string.customer_details_dialog_invalid_postcode_button_ok),
                        null, 0, null, null);

        dialog.show(fgrManger, com.renvalio.dialogs.Dialogs.createDialogTagFromId(R.id
                .dialog_invalid_postcode));
    }

    public static void showNoNetworkConnectionDialog(Context context, FragmentManager fgrManger,
            JEStyledDialogFragment.ConfirmDialogListener listener) {
        showNoNetworkConnectionDialog(context, fgrManger, listener, null);
    }

    /**
     * Forwards every argument unchanged to com.renvalio.dialogs.Dialogs.
     */
    public static void showNoNetworkConnectionDialog(Context context, FragmentManager fgrManger,
            JEStyledDialogFragment.ConfirmDialogListener listener, Bundle args) {
        com.renvalio.dialogs.Dialogs.showNoNetworkConnectionDialog(context, fgrManger, listener, args);

    }

    /**
     * Non-cancelable prompt whose settings live in the fragment arguments. OK closes it only when
     * the text length matches exactly; cancel and a valid OK both report to the activity, passing
     * the arguments bundle, which holds the postcode after a valid OK.
     */
    public static class PromptPostcodeDialog extends JEStyledDialogFragment {
        public static final String ARG_CITY = "city";
        public static final String ARG_STREET = "street";
        public static final String ARG_BUILDING = "building";
        /**
         * Written into the arguments bundle only after a valid OK; it is absent when the negative
         * callback fires.
         */
        public static final String ARG_POSTCODE = "postcode";

        /**
         * Set in onCreateDialog and read in confirmPostcode, which can only run after the dialog
         * has been created.
         */
        private EditText postcodeInput;
        /**
         * Holds the last warning so that the next one can cancel it.
         */
        private Toast warningToast;

        /**
         * The settings go into the fragment arguments, which the framework keeps when the fragment
         * is recreated. The length and digits-only entries use literal keys that onCreateDialog
         * must read back with the same spelling.
         */
        public static PromptPostcodeDialog newInstance(String city, String street, String
                building, int postcodeLength, boolean digitsOnly) {
            final Bundle args = new Bundle();
            args.putString(ARG_CITY, city);
            args.putString(ARG_STREET, street);
            args.putString(ARG_BUILDING, building);
            args.putInt("postcode_length", postcodeLength);
            args.putBoolean("only_digits", digitsOnly);

            final PromptPostcodeDialog dialog = new PromptPostcodeDialog();
            dialog.setArguments(args);
            // Back presses and taps outside cannot close the dialog; only its buttons can.
            dialog.setCancelable(false);
            return dialog;
        }

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Arguments are assumed to be present because instances come from newInstance.
            final Bundle args = getArguments();
            final int postcodeLength = args.getInt("postcode_length");
            final boolean digitsOnly = args.getBoolean("only_digits");

            final View dialogView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_request_postcode, null);

            // The dialog_request_postcode layout must contain an EditText with id
            // android.R.id.edit, or the next line throws.
            postcodeInput = (EditText)dialogView.findViewById(android.R.id.edit);
            postcodeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            List<InputFilter> filters = new ArrayList<>();
            // The length filter stops typing past postcodeLength, so validation only ever has to
            // reject input that is too short. For example, with length 5 a sixth digit is never
            // accepted.
            filters.add(new InputFilter.LengthFilter(postcodeLength));

            if (digitsOnly) {
                // DigitsKeyListener.getInstance(false, false) also works as an input filter that
                // accepts plain digits only, with no sign and no decimal point.
                filters.add(DigitsKeyListener.getInstance(false, false));
            }

            // setFilters replaces any filters declared in the layout, so only these one or two
            // filters apply.
            postcodeInput.setFilters(filters.toArray(
                    new InputFilter[filters.size()]));

            // The positive button gets a null click handler here; its real handler is set in the
            // show listener below. The negative handler casts the activity to
            // ConfirmDialogListener, which throws if the host does not implement it.
            final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .setPositiveButton(R.string.OK, null)
                    .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                        ((ConfirmDialogListener) getActivity())
                                .onDialogNegativeButtonPressed(PromptPostcodeDialog.this,
                                        R.id.dialog_prompt_postcode, args);
                    })
                    .setCancelable(false)
                    .create();

            // The positive button is wired up after showing so that an invalid postcode keeps the dialog open
            dialog.setOnShowListener(dialogInterface -> InstrumentationCallbacks.setOnClickListenerCalled
                    (dialog.getButton(AlertDialog.BUTTON_POSITIVE), v -> confirmPostcode
                            (postcodeLength, args)));

            // The handler on the show listener replaces the button's own click handling, so an
            // invalid entry leaves the dialog open.
            return dialog;
        }

        /**
         * Reads the text at the moment of the click. A valid entry returns the result and closes
         * the dialog; an invalid one only shows a toast and the dialog stays open.
         */
        private void confirmPostcode(int postcodeLength, Bundle args) {
            final String postcode = postcodeInput.getText().toString();

            if (isPostcodeValid(postcode, postcodeLength)) {
                returnPostcodeResult(args, postcode);
            } else {
                showPostcodeWarning();
            }
        }

        private void returnPostcodeResult(Bundle args, String postcode) {
            // The postcode is written into the same arguments bundle the fragment was created
            // with, so the activity reads it from the args it receives.
            args.putString(ARG_POSTCODE, postcode);
            ((ConfirmDialogListener)getActivity())
                    .onDialogPositiveButtonPressed(PromptPostcodeDialog.this, R.id
                            .dialog_prompt_postcode, args);
            // Dismiss comes after the callback, so the activity handles the result while the
            // dialog is still attached.
            dismiss();
        }

        private void showPostcodeWarning() {
            // Cancelling the previous toast keeps repeated invalid taps from queuing several
            // warnings.
            if (warningToast != null) warningToast.cancel();
            warningToast = Toast.makeText(getActivity(),
                    R.string.search_validation_zip_warning,
                    Toast.LENGTH_SHORT);
            warningToast.show();
        }

        /**
         * Valid only when the text is non-empty and exactly length characters long. With length 5,
         * "1234" fails and "12345" passes; with length 0 every entry fails, because empty text is
         * rejected first.
         */
        private static boolean isPostcodeValid(String postcode, int length) {
            return !TextUtils.isEmpty(postcode) && postcode.length() == length;
        }
    }
}
