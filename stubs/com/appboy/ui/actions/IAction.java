// Stands in for Braze/Appboy 3.x's IAction.
package com.appboy.ui.actions;

import android.content.Context;

public interface IAction {
    void execute(Context context);
}
