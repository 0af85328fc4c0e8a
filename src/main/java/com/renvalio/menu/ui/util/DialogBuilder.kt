/*
 * Builds and shows the menu screen's dialogs with RenvaLioDialog, and with PostCodeEmptyDialog for
 * a missing postcode, reading every title, body and button label from string resources through the
 * context. Each public method follows the same order: it logs, without stopping, if the target
 * fragment lacks RenvaLioDialogCallback, and it returns if there is no FragmentManager or, for
 * most dialogs, if a fragment with that dialog's tag is already added. It then builds the argument
 * bundle, sets the target fragment with request code 0, optionally adds extra arguments, and shows
 * the dialog under its tag. Because the companion-object tags also serve as the duplicate check,
 * renaming one changes which dialogs count as already showing.
 */
package com.renvalio.menu.ui.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.ui.widget.PostCodeEmptyDialog
import com.renvalio.widget.RenvaLioDialog
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale
import com.renvalio.logging.Logger
import com.renvalio.widget.RenvaLioDialogCallback

/**
 * A null fragmentManager makes every public show method return without showing anything; the
 * context is only used to resolve strings.
 */
class DialogBuilder(private val context: Context, private val fragmentManager: FragmentManager?) {

    fun showAllergenDialog(crashLogger: CrashLogger, restaurantPhoneNumber: String, allergenUrl: String, targetFragment: Fragment?) {

        // The callback check runs before the FragmentManager return, so the warning is logged even
        // when no dialog ends up on screen.
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null)
            return

        var message: String
        // An empty number selects the plain body; otherwise the number is formatted into the body,
        // and the same number becomes a link text below.
        if (restaurantPhoneNumber.isEmpty()) {
            message = context.getString(R.string.allergy_dialog_body)
        } else {
            message = context.getString(R.string.allergy_dialog_body_with_number, restaurantPhoneNumber)
        }

        val contactUs = context.getString(R.string.allergy_dialog_restaurant_allergen_body)

        // Link to restaurant's allergens data
        if (allergenUrl.isNotEmpty()) {
            // The contact text is appended after a blank line only when an allergen URL exists.
            message = message + "\n\n" + contactUs
        }

        val title = context.getString(R.string.allergy_dialog_title)
        val buttonNegative = context.getString(R.string.allergy_dialog_close)
        // These two lists pair by index: the phone number goes with an empty URL, and the contact
        // text goes with allergenUrl. Both pairs are passed even when allergenUrl is empty and the
        // contact text is absent from the message.
        val linkDescriptions = arrayListOf(restaurantPhoneNumber, contactUs)
        val linkData = arrayListOf("", allergenUrl)

        val dialog = RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(title, message, buttonNegative, linkInDescriptionCta = linkDescriptions, linkUrlInDescriptionCta = linkData),
                crashLogger)
        dialog.setTargetFragment(targetFragment, 0)
        // This shows without looking for an existing TAG_ALLERGENS fragment, unlike the tag checks
        // in the other dialogs.
        dialog.show(fragmentManager, TAG_ALLERGENS)
    }

    fun showAllergenReminderDialog(crashLogger: CrashLogger, restaurantPhoneNumber: String, targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null)
            return

        val message = if (restaurantPhoneNumber.isEmpty()) {
            context.getString(R.string.allergy_dialog_body_reminder)
        } else {
            context.getString(R.string.allergy_dialog_body_reminder_with_number, restaurantPhoneNumber)
        }

        val title = context.getString(R.string.allergy_dialog_title)
        val buttonNegative = context.getString(R.string.allergy_dialog_close)
        // Only a link text list is passed here, holding the phone number, with no matching URL
        // list.
        val linkDescriptions = arrayListOf(restaurantPhoneNumber)

        val dialog = RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(title, message, buttonNegative, linkInDescriptionCta = linkDescriptions),
                crashLogger)
        dialog.setTargetFragment(targetFragment, 0)
        dialog.show(fragmentManager, TAG_ALLERGENS_REMINDER)
    }

    fun showBasketServiceTypeSwitchDialog(selectedServiceType: ServiceType, missingItems: List<String>, targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        // Returning when a fragment with this tag is already added keeps a second switch dialog
        // from stacking over the first.
        if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG_SWITCH_SERVICE_TYPE) != null)
            return

        val switchServiceType: String
        val dontSwitchServiceType: String
        // With COLLECTION selected, the title names collection and the missing-items text names
        // delivery; any other service type swaps the two labels.
        if (selectedServiceType == ServiceType.COLLECTION) {
            switchServiceType = context.getString(R.string.switch_servicetype_collection)
            dontSwitchServiceType = context.getString(R.string.switch_servicetype_delivery)
        } else {
            switchServiceType = context.getString(R.string.switch_servicetype_delivery)
            dontSwitchServiceType = context.getString(R.string.switch_servicetype_collection)
        }

        val title = context.getString(R.string.switch_servicetype_title, switchServiceType)
        val message = buildMissingItemsMessage(missingItems, dontSwitchServiceType)
        val buttonNegative = context.getString(R.string.switch_servicetype_ok)

        val dialog = RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(title, message, buttonNegative))
        dialog.setTargetFragment(targetFragment, 0)
        dialog.show(fragmentManager, TAG_SWITCH_SERVICE_TYPE)
    }

    fun showCollectionNowDeliveryLaterDialog(displayCategory: DisplayCategory, fromTime: String, targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG_COLLECTION_NOW_DELIVERY_LATER_DIALOG) != null)
            return

        // The title reuses the delivery same-day heading string, filled with fromTime.
        val title = context.getString(R.string.preorder_delivery_same_day_dialog_heading, fromTime)
        val message = context.getString(R.string.preorder_collection_now_delivery_later_dialog_body)
        val buttonNegative = context.getString(R.string.preorder_collection_now_delivery_later_dialog_button_1)
        val buttonPositive = context.getString(R.string.preorder_collection_now_delivery_later_dialog_button_2)

        // buttonNegative is passed as primaryCta and buttonPositive as tertiaryCta.
        val dialog = RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(
                title = title, body = message, primaryCta = buttonNegative,
                tertiaryCta = buttonPositive))

        dialog.setTargetFragment(targetFragment, 0)
        // The category is added to the bundle that createArguments built, after construction and
        // before show; if arguments is null, the safe call skips it.
        dialog.arguments?.putParcelable(ARG_PARAM_DISPLAY_CATEGORY, displayCategory)

        dialog.show(fragmentManager, TAG_COLLECTION_NOW_DELIVERY_LATER_DIALOG)
    }

    fun showErrorDialog(displayError: DisplayError, targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null) {
            return
        }

        // A does-not-deliver error bypasses the generic dialog. An empty areaId opens the
        // postcode-empty dialog, and any other value opens the not-deliverable dialog with that
        // id. This runs before the TAG_ERROR_DIALOG check, and neither postcode dialog checks its
        // own tag.
        if (displayError is DisplayError.EditBasketDoesNotDeliverToLocation) {
            if (displayError.areaId.isEmpty()) {
                showPostcodeEmptyDialog(targetFragment)
            } else {
                showPostcodeNotDeliverableDialog(targetFragment, displayError.areaId, displayError.serviceTypesAvailable)
            }
            return
        }

        if (fragmentManager.findFragmentByTag(TAG_ERROR_DIALOG) != null) {
            return
        }

        // Each when below must cover every error case to compile; the DoesNotDeliverToLocation
        // branches are never reached here because that type has already returned above.
        val title = when (displayError) {
            is DisplayError.RetryHttp -> context.getString(R.string.generic_error_dialog_title)
            DisplayError.RetryUnknown -> context.getString(R.string.generic_error_dialog_title)
            DisplayError.RetryConnection -> context.getString(R.string.connection_error_dialog_title)
            DisplayError.EditBasketNoInternet -> context.getString(R.string.connection_error_dialog_title)
            DisplayError.EditBasket -> context.getString(R.string.edit_basket_error_dialog_title)
            DisplayError.EditBasketMaxSizeReached -> context.getString(R.string.edit_basket_max_quantity_error_dialog_title)
            is DisplayError.EditBasketDoesNotDeliverToLocation -> ""
        }
        val message = when (displayError) {
            is DisplayError.RetryHttp -> context.getString(R.string.generic_error_dialog_body)
            DisplayError.RetryUnknown -> context.getString(R.string.generic_error_dialog_body)
            DisplayError.RetryConnection -> context.getString(R.string.connection_error_dialog_body)
            DisplayError.EditBasketNoInternet -> context.getString(R.string.connection_error_dialog_body)
            DisplayError.EditBasket -> context.getString(R.string.edit_basket_error_dialog_body)
            DisplayError.EditBasketMaxSizeReached -> context.getString(R.string.edit_basket_max_quantity_error_dialog_body)
            is DisplayError.EditBasketDoesNotDeliverToLocation -> ""
        }
        // Retry errors get a tertiary action and no primary button, while edit-basket errors get
        // only the primary action. For example, RetryConnection yields the connection title and
        // body, the generic action as tertiaryCta and a null primary.
        val buttonPositive = when (displayError) {
            is DisplayError.RetryHttp -> context.getString(R.string.generic_error_dialog_action)
            DisplayError.RetryUnknown -> context.getString(R.string.generic_error_dialog_action)
            DisplayError.RetryConnection -> context.getString(R.string.generic_error_dialog_action)
            DisplayError.EditBasket,
            DisplayError.EditBasketNoInternet,
            DisplayError.EditBasketMaxSizeReached,
            is DisplayError.EditBasketDoesNotDeliverToLocation -> null
        }
        val buttonNegative = when (displayError) {
            is DisplayError.RetryHttp -> null
            DisplayError.RetryUnknown -> null
            DisplayError.RetryConnection -> null
            DisplayError.EditBasket -> context.getString(R.string.edit_basket_error_dialog_action)
            DisplayError.EditBasketNoInternet -> context.getString(R.string.edit_basket_error_dialog_action)
            DisplayError.EditBasketMaxSizeReached -> context.getString(R.string.edit_basket_error_dialog_action)
            is DisplayError.EditBasketDoesNotDeliverToLocation -> ""
        }
        // Retry errors give false and edit-basket errors give true.
        val isCancelableOnTouchOutside = when (displayError) {
            is DisplayError.RetryHttp -> false
            DisplayError.RetryUnknown -> false
            DisplayError.RetryConnection -> false
            DisplayError.EditBasket,
            DisplayError.EditBasketNoInternet,
            DisplayError.EditBasketMaxSizeReached,
            is DisplayError.EditBasketDoesNotDeliverToLocation -> true
        }

        val dialog = RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(title, message, buttonNegative, tertiaryCta = buttonPositive))
        dialog.setTargetFragment(targetFragment, 0)
        // The cancel-on-outside-touch flag is stored under the ARG_PARAM_DISPLAY_ERROR_DIALOG_ONCE
        // key.
        dialog.arguments?.putBoolean(ARG_PARAM_DISPLAY_ERROR_DIALOG_ONCE, isCancelableOnTouchOutside)
        dialog.show(fragmentManager, TAG_ERROR_DIALOG)
    }

    fun showOpenForCollectionOnlyDialog(displayCategory: DisplayCategory, targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG_COLLECTION_ONLY_DIALOG) != null)
            return

        val title = context.getString(R.string.collection_only)
        val message = context.getString(R.string.open_for_collection_only_dialog_body)
        val buttonNegative = context.getString(R.string.open_for_collection_only_dialog_button_1)
        val buttonPositive = context.getString(R.string.open_for_collection_only_dialog_button_2)

        val dialog = RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(
                title = title, body = message, primaryCta = buttonNegative,
                tertiaryCta = buttonPositive))

        dialog.setTargetFragment(targetFragment, 0)
        dialog.arguments?.putParcelable(ARG_PARAM_DISPLAY_CATEGORY, displayCategory)

        dialog.show(fragmentManager, TAG_COLLECTION_ONLY_DIALOG)
    }

    fun showPreorderDialog(displayCategory: DisplayCategory, fromDay: DayOfWeek, fromTime: String, isSameDay: Boolean, isCollectionOnly: Boolean, serviceType: ServiceType, targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG_PREORDER_DIALOG) != null)
            return

        // Branch order matters. A same-day collection-only case wins regardless of service type;
        // other same-day cases pick the heading by service type. Any other day uses the short
        // localized day name plus fromTime, so TUESDAY in an English locale gives "Tue".
        // Collection-only on another day still gets the another-day heading.
        val title = when {
            isSameDay && isCollectionOnly -> context.getString(R.string.collection_only)
            isSameDay -> when (serviceType) {
                ServiceType.COLLECTION -> context.getString(R.string.preorder_collection_same_day_dialog_heading, fromTime)
                ServiceType.DELIVERY -> context.getString(R.string.preorder_delivery_same_day_dialog_heading, fromTime)
            }
            else -> context.getString(R.string.preorder_another_day_dialog_heading, fromDay.getDisplayName(TextStyle.SHORT, Locale.getDefault()), fromTime)
        }
        // Collection-only switches the body (filled with fromTime) and the primary button whether
        // or not the order is same-day.
        val message =
                if (isCollectionOnly)
                    context.getString(R.string.preorder_collection_only_dialog_body, fromTime)
                else context.getString(R.string.preorder_dialog_body)

        val buttonPositive =
                if (isCollectionOnly)
                    context.getString(R.string.preorder_collection_only_dialog_button_1)
                else context.getString(R.string.preorder_dialog_button_1)

        val buttonNegative = context.getString(R.string.more_restaurants_nearby_dialog_button)

        // The preorder label goes to primaryCta and the more-restaurants label to tertiaryCta.
        val dialog = RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(
                title = title, body = message, primaryCta = buttonPositive,
                tertiaryCta = buttonNegative))

        dialog.setTargetFragment(targetFragment, 0)
        dialog.arguments?.putParcelable(ARG_PARAM_DISPLAY_CATEGORY, displayCategory)

        dialog.show(fragmentManager, TAG_PREORDER_DIALOG)
    }

    fun showTempOfflineDialog(targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG_OFFLINE_DIALOG) != null)
            return

        val title = context.getString(R.string.temp_offline_dialog_heading)
        val message = context.getString(R.string.temp_offline_dialog_body)
        // The offline dialog has a single button, the more-restaurants label.
        val buttonNegative = context.getString(R.string.more_restaurants_nearby_dialog_button)

        val dialog = RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(title, message, buttonNegative))

        dialog.setTargetFragment(targetFragment, 0)
        dialog.show(fragmentManager, TAG_OFFLINE_DIALOG)
    }

    private fun showPostcodeEmptyDialog(targetFragment: Fragment?) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        val title = context.getString(R.string.no_postcode_dialog_title)
        val message = context.getString(R.string.no_postcode_dialog_body)
        val buttonNegative = context.getString(R.string.no_postcode_dialog_cta_primary)
        // This custom layout is passed through the arguments to PostCodeEmptyDialog rather than to
        // a plain RenvaLioDialog.
        val customViewId = R.layout.layout_postcode_custom_view

        // The same argument bundle format as RenvaLioDialog is used, with the custom layout id
        // added.
        val dialog = PostCodeEmptyDialog.newInstance(RenvaLioDialog.createArguments(title, message, buttonNegative, customViewLayout = customViewId))
        dialog.setTargetFragment(targetFragment, 0)
        // The non-null assertion holds because the only caller, showErrorDialog, has already
        // returned when fragmentManager is null.
        dialog.show(fragmentManager!!, TAG_POSTCODE_EMPTY_DIALOG)
    }

    private fun showPostcodeNotDeliverableDialog(targetFragment: Fragment?, areaId: String, serviceTypesAvailable: List<ServiceType>) {

        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        val message = context.getString(R.string.non_deliverable_postcode_dialog_body, areaId)
        // The tertiary label is set only when COLLECTION is among the available service types;
        // otherwise tertiaryCta is null.
        val canSetCollectionPostcode = serviceTypesAvailable.contains(ServiceType.COLLECTION)

        val title = context.getString(R.string.non_deliverable_postcode_dialog_title)
        val primaryButtonText = context.getString(R.string.non_deliverable_postcode_dialog_cta_primary)
        val secondaryButtonText = if (canSetCollectionPostcode) context.getString(R.string.non_deliverable_postcode_dialog_cta_tertiary) else null

        val dialog = RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(title, message, primaryButtonText, tertiaryCta = secondaryButtonText))
        dialog.setTargetFragment(targetFragment, 0)
        dialog.show(fragmentManager!!, TAG_POSTCODE_NOT_DELIVERABLE_DIALOG)
    }

    private fun buildMissingItemsMessage(items: List<String>, oldServiceType: String): String {
        // Items are joined one per line, so ["Chips", "Cola"] becomes "Chips\nCola", and an empty
        // list gives an empty string before it is formatted into the template with the other
        // service type.
        val itemsAsString = TextUtils.join("\n", items)
        return context.getString(R.string.switch_servicetype_missing_items, oldServiceType, itemsAsString)
    }

    companion object {

        /**
         * This is the text implementsDialogCallBack logs when the target fragment lacks the
         * callback interface.
         */
        const val CALLBACK_FRAGMENT_ERROR_MESSAGE = "TargetFragment needs to implement RenvaLioDialogCallbacks for callbacks to work"

        /**
         * Each tag is used both to show a dialog and, where checked, to find an already added one.
         */
        const val TAG_SWITCH_SERVICE_TYPE = "tag_switch_service_type"
        const val TAG_COLLECTION_NOW_DELIVERY_LATER_DIALOG = "collection_now_delivery_later_dialog"
        const val TAG_COLLECTION_ONLY_DIALOG = "collection_only_dialog"
        const val TAG_PREORDER_DIALOG = "preorder_dialog"
        const val TAG_POSTCODE_EMPTY_DIALOG = "postcode_empty_dialog"
        const val TAG_POSTCODE_NOT_DELIVERABLE_DIALOG = "postcode_not_deliverable_dialog"

        const val TAG_ALLERGENS = "tag_allergens"
        const val TAG_ALLERGENS_REMINDER = "tag_allergens_reminder"
        const val TAG_ERROR_DIALOG = "error_dialog"
        const val TAG_OFFLINE_DIALOG = "offline_dialog"

        const val CALLBACK_ERROR_TAG = "DialogBuilder"

        /**
         * These are the keys for extras that are put into a dialog's bundle after createArguments.
         */
        const val ARG_PARAM_DISPLAY_CATEGORY = "display_category"
        const val ARG_PARAM_DISPLAY_ERROR_DIALOG_ONCE = "display_error_once"
    }
}

/**
 * Only logs when the fragment (or null) lacks RenvaLioDialogCallback; it never throws or blocks the
 * caller.
 */
fun Fragment?.implementsDialogCallBack(error: String) {
    if (this !is RenvaLioDialogCallback) {
        Logger.e("DialogBuilder", error)
    }
}
