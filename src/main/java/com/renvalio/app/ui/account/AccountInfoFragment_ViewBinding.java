/*
 * Binds AccountInfoFragment's views and click handlers to an inflated layout and undoes that in
 * unbind. The constructor looks up each view by id, stores it in the matching fragment field, and
 * attaches click listeners that call onSave and onRetry. It keeps the target and both button views
 * so unbind can clear the fields and remove the listeners. Each binding can be cleared only once,
 * because a second unbind throws.
 */
package com.renvalio.app.ui.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the binding has been cleared.
     */
    private AccountInfoFragment target;

    /**
     * Held only so unbind can remove the click listener from this view.
     */
    private View viewSaveButton;

    private View viewRetryButton;

    @UiThread
    public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view has a different type.
        target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'mEditTextName'", EditText.class);
        target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'mEditTextEmail'", EditText.class);
        target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'mEditTextPhone'", EditText.class);
        target.mSwitchOffers = Utils.findRequiredViewAsType(source, R.id.switch_offers, "field 'mSwitchOffers'", SwitchCompat.class);
        // The save button is both a field and a click target, so it is found once, then cast, and
        // the same view is used for both.
        view = Utils.findRequiredView(source, R.id.button_save, "field 'mButtonSave' and method 'onSave'");
        target.mButtonSave = Utils.castView(view, R.id.button_save, "field 'mButtonSave'", Button.class);
        viewSaveButton = view;
        // DebouncingOnClickListener ignores a click that comes straight after another, so a quick
        // double tap calls onSave once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
        target.mContainerForm = Utils.findRequiredViewAsType(source, R.id.container_form, "field 'mContainerForm'", ViewGroup.class);
        // Declared as a plain View, so this lookup needs no type cast.
        target.mContainerProgressRead = Utils.findRequiredView(source, R.id.container_progress_read, "field 'mContainerProgressRead'");
        target.mContainerProgressUpdate = Utils.findRequiredViewAsType(source, R.id.container_progress_update, "field 'mContainerProgressUpdate'", ViewGroup.class);
        target.mContainerErrorNetwork = Utils.findRequiredViewAsType(source, R.id.container_error_network, "field 'mContainerErrorNetwork'", ViewGroup.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        // The retry button has no field on the fragment; only its click listener links it to
        // onRetry.
        view = Utils.findRequiredView(source, R.id.error_pane_button_retry, "method 'onRetry'");
        viewRetryButton = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountInfoFragment target = this.target;
        // A second unbind finds target already null and throws, so clearing happens exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drop the reference first so the binding no longer holds the fragment.
        this.target = null;

        target.mEditTextName = null;
        target.mEditTextEmail = null;
        target.mEditTextPhone = null;
        target.mSwitchOffers = null;
        target.mButtonSave = null;
        target.mContainerForm = null;
        target.mContainerProgressRead = null;
        target.mContainerProgressUpdate = null;
        target.mContainerErrorNetwork = null;
        target.mCoordinatorLayout = null;

        // Setting the listeners to null stops them holding the fragment through the target they
        // captured.
        InstrumentationCallbacks.setOnClickListenerCalled(viewSaveButton, null);
        viewSaveButton = null;
        InstrumentationCallbacks.setOnClickListenerCalled(viewRetryButton, null);
        viewRetryButton = null;
    }
}
