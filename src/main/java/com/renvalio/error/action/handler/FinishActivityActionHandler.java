package com.renvalio.error.action.handler;

import android.app.Activity;

import com.renvalio.error.action.Action;

/**
 * Set the handler to be called when the action happen implemented here to execute the desired behavior
 * Use this example to have an idea to create your action and listener, this handler finishes
 * the given activity.
 *
 */
public class FinishActivityActionHandler implements Action.Listener {

    /**
     * This reference keeps the activity alive as long as the error view's buttons keep this
     * listener.
     */
    private Activity activity;

    public FinishActivityActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Action action) {
        // This runs after the error view has hidden itself and after any button listener has been
        // notified.
        activity.finish();
    }
}
