package com.renvalio.error.action;

/**
 * A generic action containing the listener to specify how action should be delivered by this lib.
 * The defaut action is a Simple OK button, the librray should know what is this action and listener
 * containing the behavior to apply
 */
public class ActionWrapper {

    /**
     * The default action used by the Boom lib: an OK button whose listener does nothing
     */
    public static final ActionWrapper DEFAULT = new ActionWrapper(BaseAction.OK, Action.Listener.DEFAULT);

    private final Action action;
    private final Action.Listener listener;

    /**
     * The listener must not be null: clicks call getListener().onClick without checking. Use
     * Action.Listener.DEFAULT when nothing should happen.
     */
    public ActionWrapper(Action action, Action.Listener listener) {
        this.action = action;
        this.listener = listener;
    }

    public Action getAction() {
        return action;
    }

    public Action.Listener getListener() {
        return listener;
    }
}
