/*
 * Builds help-flow rows into a parent container from model actions and items. addActionButton adds
 * a styled button for an Action, with optional pre and post text blocks from addTextLines.
 * addClickableTextView adds a plain text row for an Action, and addCheckedTextView inflates a
 * selectable item row. An action click calls Action.dispatchAction first, then reports to
 * analytics if the action has an event. Both action methods make the parent visible after adding
 * to it.
 */
package com.renvalio.helpcentre.util

import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ButtonType
import com.renvalio.helpcentre.model.consumerhelp.Item
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.utilities.formatting.Strings
import com.renvalio.utilities.ui.UIUtils
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper
import uk.co.chrisjenx.calligraphy.CalligraphyUtils
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class FlowUiUtils {
    companion object {
        /**
         * Any action whose id ends with this suffix gets a disabled button: an id such as
         * "refundSelected" shows but cannot be clicked.
         */
        const val SUFFIX_SELECTED = "Selected"

        /**
         * A null or empty list adds nothing. Otherwise one centred, padded TextView is added with
         * the entries joined by newlines, so ["a","b"] shows two lines.
         */
        private fun addTextLines(group: ViewGroup, list: List<String?>?, padding: Int) {
            if (list != null && !list.isEmpty()) {
                val context = group.context
                val textView = TextView(context)
                textView.gravity = Gravity.CENTER
                textView.setPadding(padding, padding, padding, padding)
                UIUtils.setTextAppearance(textView, context, R.style.TextAppearance)
                CalligraphyUtils.applyFontToTextView(context, textView, context.getString(R.string.font_primary_light))
                textView.text = TextUtils.join("\n", list)
                group.addView(textView)
            }
        }

        fun addActionButton(
            parent: ViewGroup,
            orientation: Int,
            action: Action, analytics: HelpCentreAnalytics,
            listener: ActionListener
        ) {
            val context = parent.context
            val resources = context.resources
            val gridInterval = resources.getDimensionPixelSize(R.dimen.grid_8)
            val gridPlaceholder = resources.getDimensionPixelSize(R.dimen.grid_16)
            val styleId = action.buttonType.styleId
            addTextLines(parent, action.preText, gridPlaceholder)
            // The button's context is themed with the button type's style and wrapped so
            // Calligraphy fonts apply. The same style id is also passed as the default style.
            val button: Button = AppCompatButton(CalligraphyContextWrapper.wrap(ContextThemeWrapper(context, styleId)), null, styleId)
            when (action.buttonType) {
                // Only these three types get the secondary regular font; the others keep the font
                // their style gives.
                ButtonType.PRIMARY, ButtonType.SECONDARY, ButtonType.CLOSE_BUTTON -> button.typeface = TypefaceUtils.load(
                    context.assets, resources.getString(R.string.font_secondary_regular)
                )
                else -> Unit
            }
            button.text = Strings.capSentences(action.title)
            val horizontalPadding = if (action.buttonType == ButtonType.FOOD_SAFETY) 0 else gridInterval
            button.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            // Clearing the transformation method stops any all-caps transform from the style, so
            // the title keeps the casing set above.
            button.transformationMethod = null
            button.minWidth = resources.getDimensionPixelSize(R.dimen.action_button_min_width)
            button.tag = action.id
            // Dispatch runs first, and analytics is reported only when the action carries a button
            // event.
            button.setOnClickListener {
                Action.dispatchAction(listener, action)
                action.buttonEvent?.let { event -> analytics.onClickActionButton(event) }
            }
            if (action.id.endsWith(SUFFIX_SELECTED)) {
                button.isEnabled = false
            }
            // In a horizontal row, zero width with weight 1 makes the buttons share the row
            // equally; in a vertical stack each button spans the full width.
            val width = if (orientation == LinearLayout.HORIZONTAL) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1f
            layoutParams.setMargins(gridPlaceholder, 0, gridPlaceholder, gridInterval)
            parent.addView(button, layoutParams)
            addTextLines(parent, action.postText, gridPlaceholder)
            parent.visibility = View.VISIBLE
        }

        fun addCheckedTextView(parent: ViewGroup, item: Item, listener: View.OnClickListener) {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated with no root, so the layout_ attributes on the layout's root are ignored
            // and addView applies the parent's defaults.
            val view = inflater.inflate(R.layout.view_flow_checked_item, null)
            val checkedTextView = view.findViewById<CheckedTextView>(R.id.checked_item)
            val priceTextView = view.findViewById<TextView>(R.id.checked_item_price)
            val tickImageView = view.findViewById<ImageView>(R.id.checked_item_tick)
            priceTextView.text = item.price
            // The built-in check mark is removed. The Item and its tick and price views are stored
            // as tags, so a handler holding the CheckedTextView can reach them.
            checkedTextView.checkMarkDrawable = null
            checkedTextView.text = item.name
            checkedTextView.tag = item
            checkedTextView.setTag(R.id.checked_item_tick, tickImageView)
            checkedTextView.setTag(R.id.checked_item_price, priceTextView)
            // The listener goes on the whole row, not on the CheckedTextView that holds the tags.
            view.setOnClickListener(listener)
            parent.addView(view)
        }

        fun addClickableTextView(
            parent: LinearLayout,
            orientation: Int,
            action: Action, analytics: HelpCentreAnalytics,
            listener: ActionListener
        ) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.view_flow_text_item, null)
            val itemTextView = view.findViewById<TextView>(R.id.text_item)
            itemTextView.setOnClickListener {
                Action.dispatchAction(listener, action)
                action.buttonEvent?.let { event -> analytics.onClickActionButton(event) }
            }
            itemTextView.text = action.title
            // Each call resets the parent's orientation, so the last call decides it for every row
            // in that parent.
            parent.orientation = orientation
            parent.addView(view)
            parent.visibility = View.VISIBLE
        }
    }
}
