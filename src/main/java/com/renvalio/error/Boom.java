package com.renvalio.error;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.renvalio.error.cause.Cause;
import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.error.widget.ErrorView;

/**
 * Error library designed to display a default error view.
 * <ul>
 * <li>The default error view displays a title/description using a specific {@link Cause} and custom actions
 * set using your {@link Action.Listener} (as an example dismiss the view and try to reconnect to the server)
 * </li>
 * <li>The Boom library can be used in your Fragment/Activity or Dialog</li>
 * <li>the default error view can be customized : custom action, custom title, custom description</li>
 * <li>the library will automaticaly switch view visibility between the content view and error view and vice versa</li>
 * <li>The library will try to log the error on Kirk (if configured) as a CaptainsLog.</li>
 * </ul>
 * <ul>
 * <li>Using your custom Error, call {@link Boom#error(Cause)}</li>
 * <li>Choose to show the default error view within your {@link Fragment}'s layout or to show the error view within a {@link Dialog}</li>
 * </ul>
 */
public class Boom {

    /**
     * Resolved once from the context. Every CauseWrapper this instance creates reads its title and
     * description strings from these resources.
     */
    private final Resources resources;

    private Boom(Context context) {
        this.resources = context.getResources();
    }

    /**
     * Hide displayed error
     *
     * @param contentView where the error view is displayed
     */
    public static void hide(final ViewGroup contentView) {
        // The error view is added as a sibling of the content view, so it is looked up in the
        // parent. A content view with no parent makes this throw.
        ViewGroup viewGroup = (ViewGroup) contentView.getParent();

        ErrorView errorView = viewGroup.findViewById(R.id.boom_error_view);
        // If no error view was ever added to this parent, hiding does nothing.
        if (errorView != null) {
            // Going GONE makes an anchored ErrorView show its content view again.
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Create the instance of Boom with the context
     * @param context The context used to get the resources
     * @return An instance of Boom
     */
    public static Boom with(Context context) {
        return new Boom(context);
    }

    /**
     * Convenient construction of an empty view with a custom error.
     *
     * @param cause Contains the title and the description (both changeable without altering the custom cause) of the Cause
     *
     * @return Builder builder to show the error
     *
     * @see #error(Cause)
     */
    public BoomOptions.Builder emptyView(final Cause cause) {
        // This is the same as error(cause), except that the error code is left out of the
        // description.
        BoomOptions.Builder builder = new BoomOptions.Builder(new CauseWrapper(cause, resources));
        builder.hideErrorCode();
        return builder;
    }

    /**
     * Create a default view to be displayed that can be customized : custom title, custom description,
     * The library will log once with a kirk {@link ErrorLog} when the error is shown
     *
     * @param cause Instance of a {@link Cause}
     *
     * @return Builder builder to show the error
     */
    public BoomOptions.Builder error(final Cause cause) {
        // Each call wraps the cause in a new CauseWrapper. Title and description overrides on one
        // builder therefore never reach another builder.
        return new BoomOptions.Builder(new CauseWrapper(cause, resources));
    }
}
