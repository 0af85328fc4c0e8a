/*
 * Two-step view contract: initialize receives a context and a layout resource, and setupView
 * receives the host activity.
 */
package com.renvalio.app.feature.mvp.view;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.LayoutRes;

public interface MvpView {
    void initialize(Context context, @LayoutRes int layoutRes);
    void setupView(Activity activity);
}
