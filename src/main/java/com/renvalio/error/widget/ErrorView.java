package com.renvalio.error.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatButton;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.error.R;
import com.renvalio.error.action.Action;
import com.renvalio.error.action.ActionWrapper;
import com.renvalio.error.cause.CauseWrapper;

import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 *  The error view to be show and configured to be attached to a view before displaying or to
 *  receive the informations to show into the CauseWrapper and the actionWrapper list
 */
public class ErrorView extends LinearLayout {

    private CauseWrapper cause;
    private List<ActionWrapper> actions;

    @Nullable
    private OnButtonListener buttonListener;

    private LinearLayout buttonContainer;
    private TextView descriptionView;
    private TextView titleView;

    /**
     * Set only by the static show. When it is set, clicks hide this view, and the anchor is hidden
     * or shown along with it.
     */
    @Nullable
    private View anchorView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Children are attached to this view, so the findViewById calls below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.view_fullscreen_error, this, true);

        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        // Fills the parent, so the error takes the whole space left by the hidden content.
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = findViewById(R.id.error_title);
        descriptionView = findViewById(R.id.error_description);
        buttonContainer = findViewById(R.id.error_button_container);

        // The grid_16 dimension is also used for the button top margin and horizontal padding.
        int padding = getResources().getDimensionPixelSize(R.dimen.grid_16);
        setPadding(padding, padding, padding, padding);
    }

    public static View show(final @NonNull View contentView, final @NonNull CauseWrapper cause, final @NonNull List<ActionWrapper> actions) {
        ErrorView errorView = new ErrorView(contentView.getContext());
        // showIn and Boom.hide find the view by this id. Changing it breaks reuse and hiding.
        errorView.setId(R.id.boom_error_view);
        errorView.setAnchorView(contentView);
        errorView.show(cause, actions);

        return errorView;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Show the anchor view again once this error view is gone
        if (anchorView != null && this == changedView && visibility == View.GONE) {

            // Checking changedView ignores callbacks caused by an ancestor's visibility changing.
            anchorView.setVisibility(View.VISIBLE);
        }
    }

    public void setAnchorView(final @NonNull View view) {
        this.anchorView = view;
    }

    public void setButtonListener(final OnButtonListener listener) {
        buttonListener = listener;
    }

    /**
     * This can be called again on the same view. Buttons are rebuilt from scratch each time.
     */
    public void show(@NonNull CauseWrapper cause, @NonNull List<ActionWrapper> actions) {
        this.cause = cause;
        this.actions = actions;

        updateContent();
    }

    /**
     * Construct the button represented by the action got from the app and the custom listener
     * to perform the correct behavior for this custom view. The button is styled with the given
     * style and added to the parent.
     *
     * @param parent  The linear layout representing the parent environment of this button
     * @param style   The style to apply to the action, depend of the type Primary/Secondary
     * @param wrapper The action to build, containing data like label and listener
     */
    private void addActionButton(LinearLayout parent, @StyleRes int style, final ActionWrapper wrapper) {
        final Action action = wrapper.getAction();
        Context context = parent.getContext();
        Resources resources = context.getResources();

        // Buttons are full width and stacked vertically, each separated by a top margin.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int margin = resources.getDimensionPixelSize(R.dimen.grid_16);
        layoutParams.topMargin = margin;

        ContextThemeWrapper themedButtonWrapper = new ContextThemeWrapper(context, style);
        Button button = new AppCompatButton(CalligraphyContextWrapper.wrap(themedButtonWrapper), null, style);
        button.setText(action.getLabelId());
        button.setPadding(margin, 0, margin, 0);
        // A null transformation shows the label exactly as written, even if the button theme would
        // change its case.
        button.setTransformationMethod(null);
        // The order matters. First the anchored view hides and restores its content. Then the host
        // is notified, which dismisses a dialog. Only then does the action's listener run.
        InstrumentationCallbacks.setOnClickListenerCalled(button, v -> {

            if (anchorView != null) {
                ErrorView.this.setVisibility(View.GONE);
            }

            if (buttonListener != null) {
                buttonListener.onButtonClick(action);
            }

            wrapper.getListener().onClick(action);
        });

        parent.addView(button, layoutParams);
    }

    /**
     * Define the style of the button at the given position
     *
     * @param position position of the action in the list
     *
     * @return the primary style for the first button, the secondary style for the others
     */
    @StyleRes
    private int getButtonStyle(final int position) {
        int buttonStyle;

        // Only the first action is primary; every later one is secondary.
        if (position == 0) {
            buttonStyle = R.style.Button_Primary;
        } else {
            buttonStyle = R.style.Button_Secondary_OnWhite;
        }

        return buttonStyle;
    }

    /**
     * Fill the ErrorView with the title, the description and the action buttons, then show it
     */
    private void updateContent() {
        titleView.setText(cause.getTitle());
        if (cause.isErrorCodeHidden()) {
            descriptionView.setText(cause.getDescription());
        } else {
            // For example, "Something went wrong (1002)", with the number formatted for the
            // default locale.
            descriptionView.setText(String.format(Locale.getDefault(), "%s (%d)", cause.getDescription(), cause.getId()));
        }

        // Buttons from an earlier show are removed, so repeated shows do not duplicate them.
        buttonContainer.removeAllViews();
        int position;

        if (actions.isEmpty()) {
            // An empty list still gets one primary OK button. Clicking it only does the hide and
            // notify steps.
            addActionButton(buttonContainer, R.style.Button_Primary, ActionWrapper.DEFAULT);
        } else {
            for (position = 0; position < actions.size(); position++) {
                addActionButton(buttonContainer, getButtonStyle(position), actions.get(position));
            }
        }

        // Hide the anchor view while the error is shown
        View anchorView = this.anchorView;
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }

        // A reused view that was GONE becomes visible again here.
        setVisibility(View.VISIBLE);
    }

    /**
     * Notified when one of the action buttons is clicked
     */
    public interface OnButtonListener {

        void onButtonClick(Action action);
    }
}
