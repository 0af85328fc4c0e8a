/*
 * Base action provider whose constructor runs subclass injection before the subclass's own
 * constructor body and field initializers.
 */
package com.renvalio.app.view;

import android.content.Context;

import androidx.core.view.ActionProvider;

public abstract class JEActionProvider extends ActionProvider {
    public JEActionProvider(Context context) {
        super(context);

        injectDependencies();
    }

    protected abstract void injectDependencies();
}
