/*
 * Builds button, divider and text views in code and adds them to a given container, and reads back
 * which checklist rows are checked. Action buttons take a theme from a style resource and a font
 * loaded from assets, and a click dispatches the action or bot reply to a listener. Optional text
 * lines can surround each action button. The checklist helpers scan each direct child for a
 * CheckedTextView with id checked_item whose tag is the row's Item.
 */
package com.renvalio.helpcentre.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ButtonEvent;
import com.renvalio.helpcentre.model.consumerhelp.Item;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.ui.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class UiUtils {

    /**
     * Adds the optional pre-text, the styled button and the optional post-text in that order, then
     * shows the container. currentButtonIndex only sets the width: index 0 gives width 0 with
     * weight 1, so a horizontal LinearLayout shares space, while any other index gives
     * MATCH_PARENT.
     */
    public static void addActionButton(final ViewGroup container, int currentButtonIndex, final Action action, final HelpCentreAnalytics analytics, final ActionListener actionClickListener) {
        final Context context = container.getContext();
        final Resources resources = context.getResources();

        final int childPadding = resources.getDimensionPixelSize(R.dimen.grid_8);
        final int textSpacing = resources.getDimensionPixelSize(R.dimen.grid_16);
        final int butonStyle = action.getButtonType().getStyleId();
        final String actionId = action.getId();


        addTextLines(container, action.getPreText(), textSpacing);

        // The button type's style id serves both as the theme overlay here and as the third
        // constructor argument of the button.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, butonStyle);
        Button button = new AppCompatButton(CalligraphyContextWrapper.wrap(contextThemeWrapper), null, butonStyle);

        Typeface primaryTypeface = TypefaceUtils.load(context.getAssets(), resources.getString(R.string.font_secondary_regular));
        button.setTypeface(primaryTypeface);
        button.setText(Strings.capSentences(action.getTitle()));
        button.setPadding(childPadding, 0, childPadding, 0);
        // Clearing the transformation method stops a theme's all-caps setting, so the
        // sentence-capped title shows as given.
        button.setTransformationMethod(null);
        button.setMinWidth(resources.getDimensionPixelSize(R.dimen.action_button_min_width));
        // The action id is kept as the tag, so the button can later be found with findViewWithTag.
        button.setTag(actionId);
        // On each click the action is dispatched first; an analytics event follows only when the
        // action carries a ButtonEvent.
        InstrumentationCallbacks.setOnClickListenerCalled(button, view -> {
            Action.Companion.dispatchAction(actionClickListener, action);
            ButtonEvent buttonEvent = action.getButtonEvent();
            if (buttonEvent != null) {
                analytics.onClickActionButton(buttonEvent);
            }
        });

        // Ids with the exact, case-sensitive suffix Selected, such as payCardSelected, give a
        // disabled button, which receives no clicks even though the listener is attached.
        if (actionId.endsWith("Selected")) {
            button.setEnabled(false);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(currentButtonIndex == 0 ? 0 : LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        // Only a bottom margin of grid_8 separates buttons stacked in the container.
        lp.setMargins(0, 0, 0, childPadding);

        container.addView(button, lp);
        addTextLines(container, action.getPostText(), textSpacing);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one wrap-content styled button for a bot reply; a click dispatches value and id to the
     * listener and then hides the whole container, so every sibling button in it disappears after
     * one choice.
     */
    public static void addBotActionButton(final ViewGroup container, final String title, final String value, final String id, int style, BotActionListener actionClickListener) {
        final Context context = container.getContext();
        final Resources resources = context.getResources();

        final int buttonPadding = resources.getDimensionPixelSize(R.dimen.grid_4);

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, style);
        Button button = new AppCompatButton(CalligraphyContextWrapper.wrap(contextThemeWrapper), null, style);

        Typeface primaryTypeface = TypefaceUtils.load(context.getAssets(), resources.getString(R.string.font_secondary_regular));
        button.setTypeface(primaryTypeface);
        button.setText(Strings.capSentences(title));
        button.setPadding(buttonPadding, 0, buttonPadding, 0);
        button.setTransformationMethod(null);
        InstrumentationCallbacks.setOnClickListenerCalled(button, view -> {
            AttachmentButton.Companion.dispatchAction(actionClickListener, value, id);
            container.setVisibility(View.GONE);
        });

        // Horizontal grid_4 margins need LinearLayout.LayoutParams, so only LinearLayout
        // containers get them; any other ViewGroup gets plain wrap-content params with no margins.
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(buttonPadding, 0, buttonPadding, 0);
            container.addView(button, params);
        } else {
            container.addView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Showing the container here undoes a GONE set by an earlier click, so adding new buttons
        // brings it back.
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a full-width line, divider_thickness high, with a grid_16 bottom margin below it.
     */
    public static void addDivider(final ViewGroup container) {
        final Context context = container.getContext();
        final Resources resources = context.getResources();

        View divider = new View(context);

        // The minimum height repeats the height in the layout params, so the line keeps its
        // thickness even if a parent measures it as wrap-content.
        divider.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.divider_thickness));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.divider_thickness));
        lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_16);

        container.addView(divider, lp);
    }

    /**
     * Same line as addDivider but with no bottom margin, for places where the next view sits flush
     * against it.
     */
    public static void addDividerNoMargin(final ViewGroup container) {
        final Context context = container.getContext();
        final Resources resources = context.getResources();

        View divider = new View(context);

        divider.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.divider_thickness));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.divider_thickness));

        container.addView(divider, lp);
    }

    /**
     * Collects the ids of checked rows in child order into a list under the key itemIds; with none
     * checked the map still holds an empty list. A checked view's tag must be an Item or the cast
     * throws ClassCastException, and a null tag throws NullPointerException at getId.
     */
    public static Map<String, Object> getCheckedElements(ViewGroup radiosContainer) {
        Map<String, Object> vars = new HashMap<>();
        List<String> selectedItems = new ArrayList<>();

        for (int i = 0; i < radiosContainer.getChildCount(); i++) {
            View view = radiosContainer.getChildAt(i);

            // findViewById also matches the view itself, so a row may be the CheckedTextView or
            // contain it; rows without one are skipped.
            CheckedTextView rb = view.findViewById(R.id.checked_item);
            if (rb != null && rb.isChecked()) {
                Item item = (Item) rb.getTag();
                selectedItems.add(item.getId());
            }
        }

        vars.put("itemIds", selectedItems);

        return vars;
    }

    /**
     * Stops at the first checked row, so it is true exactly when getCheckedElements would give a
     * non-empty list, and it never reads the tags.
     */
    public static boolean hasCheckedElements(ViewGroup radiosContainer) {
        for (int i = 0; i < radiosContainer.getChildCount(); i++) {
            View view = radiosContainer.getChildAt(i);

            CheckedTextView rb = view.findViewById(R.id.checked_item);
            if (rb != null && rb.isChecked()) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    private static TextView addTextLines(@NonNull final ViewGroup container, @Nullable List<String> lines, int padding) {
        if (lines == null || lines.isEmpty())
        {
            return null;
        }
        final Context context = container.getContext();
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        UIUtils.setTextAppearance(text, context, R.style.TextAppearance);
        CalligraphyUtils.applyFontToTextView(context, text, context.getString(R.string.font_primary_light));
        // The lines are joined with newline characters, so a list of A and B shows as two lines in
        // the one view.
        text.setText(TextUtils.join("\n", lines));
        container.addView(text);
        return text;
    }
}
