package com.renvalio.error;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.renvalio.error.action.Action;
import com.renvalio.error.action.ActionWrapper;
import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.error.dialog.DefaultErrorDialog;
import com.renvalio.error.kirk.ErrorLog;
import com.renvalio.error.widget.ErrorView;
import com.renvalio.kirk.Kirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal class that contains customization to apply to the view like custom title, custom description and actions
 * with a listener for each button.
 * Once your customization has been applied, you can use two methods to use this custom view :
 * <ul>
 * <li>{@link #showDialog(FragmentManager)} (this method is deprecated) to build the custom default error view in a dialog</li>
 * <li>{@link #showIn(View)} to build the custom default error view next to your content view</li>
 * </ul>
 *
 * @see Boom
 */
public class BoomOptions {

    /**
     * Shared by every builder. While it is null, nothing is logged and no error is raised.
     */
    private static Kirk kirk;

    /**
     * Optionally set the instance of Kirk used by this library.
     * This is only needed if you want to log errors into Kirk.
     *
     * @param kirk To set a kirk instance used by this library to bind errors
     */
    public static void setKirk(Kirk kirk) {
        BoomOptions.kirk = kirk;
    }


    /**
     * Static internal class used to build an {@link ErrorView} with a specific {@link Cause} and customize the view, attached the action and
     * preparing the final view it will be displayed. To use it call the method {@link #showDialog(FragmentManager)}, {@link #showIn(View)}
     * to build/launch the dialog containing the ErrorView or inside your fragment.
     *
     * @see {@link ErrorView} to understand how construct the view
     */
    public static class Builder {

        /**
         * Buttons follow insertion order, and only the first one gets the primary style. If the
         * list is empty, the view shows a single default OK button.
         */
        private List<ActionWrapper> actions = new ArrayList<>();
        private final CauseWrapper cause;
        /**
         * Logging is on unless logToKirk(false) is called.
         */
        private boolean logEnabled = true;

        Builder(final CauseWrapper cause) {
            this.cause = cause;
        }

        private void logIfEnabled() {
            // Both conditions are needed: the builder can opt out, and logging only happens once
            // setKirk has been called. The log is sent after the view or dialog is shown, once per
            // show call.
            if (logEnabled && kirk != null) {
                kirk.log(ErrorLog.logError(cause));
            }
        }

        /**
         * Add an action to the view with a listener for click event like dispatching an event to an analytics library.
         * When the button is clicked :
         * <ul>
         * <li>If the error view is anchored to a content view, the error view is hidden.</li>
         * <li>The button listener of the view (if any) is notified.</li>
         * <li>The listener's method is called.</li>
         * </ul>
         *
         * @param action The Action representing the button
         * @param listener Listener called when the button is clicked.
         *
         * @return Builder the builder to call other method to continue construction of the ErrorView
         */
        public Builder addAction(final Action action, final Action.Listener listener) {
            actions.add(new ActionWrapper(action, listener));
            return this;
        }

        /**
         * Hide the custom error code behind the description text
         *
         * @return Builder to continue constructing the view
         */
        public Builder hideErrorCode() {
            // This changes the wrapper that the shown view reads. A change made after showing
            // appears only when the view is shown again.
            cause.hideErrorCode();
            return this;
        }

        /**
         * By default this library try to log the error with the {@link ErrorLog} using the instance
         * of kirk set using {@link #setKirk(Kirk)}, this method is useful to set if the library should log
         * the error or not. By default it try to log by itself.
         *
         * @param logEnabled enable or not the default log rule used by this library
         *
         * @return Builder the builder to call other method to continue construction of the ErrorView
         */
        public Builder logToKirk(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        /**
         * Call this method to apply all customization and to show the dialog containing the default error view.
         * This method is deprecated, we prefer to use {@link #showIn(View)}.
         *
         * @deprecated use {@link #showIn(View)}
         *
         * @param fragmentManager the fragment manager used
         */
        @Deprecated
        public void showDialog(final FragmentManager fragmentManager) {
            DefaultErrorDialog defaultDialog = DefaultErrorDialog.newInstance();
            // The dialog receives this builder's own wrapper and list, not copies.
            defaultDialog.setError(cause, actions);
            defaultDialog.show(fragmentManager);

            // This still logs when the dialog was not shown because one with the same tag was
            // already present.
            logIfEnabled();
        }

        /**
         * Call this method to apply all customization and to show the view containing the default error view.
         *
         * @param contentView the contentView to use to find the current layout
         */
        public void showIn(final View contentView) {
            // The error view lives next to the content view. The content view must therefore have
            // a ViewGroup parent.
            ViewGroup viewGroup = (ViewGroup) contentView.getParent();

            // An error view already in this parent is reused, so repeated calls never stack views.
            // Its text and buttons are rebuilt.
            ErrorView errorView = viewGroup.findViewById(R.id.boom_error_view);
            if (errorView != null) {
                errorView.show(cause, actions);
                errorView.setVisibility(View.VISIBLE);
            } else {
                // On first use, the error view is created anchored to this content view and
                // appended to the parent.
                viewGroup.addView(ErrorView.show(contentView, cause, actions));
            }

            // The content view is hidden here as well, because a reused error view keeps the
            // anchor it was created with.
            contentView.setVisibility(View.GONE);

            logIfEnabled();
        }

        /**
         * Apply a custom description to the view that will override the description provided by the {@link Cause}
         *
         * @param description the new description
         *
         * @return Builder to continue constructing the ErrorView
         */
        public Builder withDescription(final String description) {
            // The override also changes the description written to the Kirk log.
            cause.setDescription(description);
            return this;
        }

        /**
         * Apply a custom title to the view that will override the title provided by the {@link Cause}
         *
         * @param title the new title
         *
         * @return Builder to continue constructing the ErrorView
         */
        public Builder withTitle(final String title) {
            cause.setTitle(title);
            return this;
        }
    }
}
