/*
 * Binds the remove-ingredients fragment to its inflated layout: the constructor looks up the two
 * input views, wires the OK and cancel buttons to the fragment's click methods and loads the no
 * string, and unbind reverses this. The button views are kept so their listeners can be cleared
 * later.
 */
package com.renvalio.app.feature.removeingredients.android;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;

public class RemoveIngredientsDialogFragment_ViewBinding implements Unbinder {
  private RemoveIngredientsDialogFragment target;

  private View okButtonView;

  private View cancelButtonView;

  @UiThread
  public RemoveIngredientsDialogFragment_ViewBinding(final RemoveIngredientsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail if a view with the id is missing or of another type; the quoted text
    // is only used in that failure message.
    target.removeIngredientsTextInputLayout = Utils.findRequiredViewAsType(source, R.id.remove_ingredients_text_input_layout, "field 'removeIngredientsTextInputLayout'", TextInputLayout.class);
    target.removeIngredientsEditText = Utils.findRequiredViewAsType(source, R.id.remove_ingredients_edit_text, "field 'removeIngredientsEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'addRemovedIngredientButtonClicked'");
    okButtonView = view;

    // Clicks go through a debouncing listener, so rapid repeated taps do not each call the
    // fragment method; the listener is set through the instrumentation callback wrapper.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addRemovedIngredientButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelButtonClicked'");
    cancelButtonView = view;

    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelButtonClicked();
      }
    });
    // The string is copied into the fragment once at binding, not looked up on each use.
    target.noString = source.getContext().getResources().getString(R.string.no);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveIngredientsDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeIngredientsTextInputLayout = null;
    target.removeIngredientsEditText = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(okButtonView, null);
    okButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelButtonView, null);
    cancelButtonView = null;
  }
}
