/*
 * Binds the remove-ingredients text view to a RemoveIngredientsView and routes its clicks to
 * showRemoveIngredientsComponent. The constructor finds the view under source, casts it to
 * TextView and stores it in the target's field. unbind reverses both steps.
 */
package com.renvalio.app.feature.removeingredients.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class RemoveIngredientsView_ViewBinding implements Unbinder {
  private RemoveIngredientsView target;

  private View clickableView;

  @UiThread
  public RemoveIngredientsView_ViewBinding(RemoveIngredientsView target) {
    // Uses the target itself as the root to search, since its own inflated layout holds the text
    // view.
    this(target, target);
  }

  @UiThread
  public RemoveIngredientsView_ViewBinding(final RemoveIngredientsView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.remove_ingredients_text_view, "field 'removeIngredientTextView' and method 'showRemoveIngredientsComponent'");
    target.removeIngredientTextView = Utils.castView(view, R.id.remove_ingredients_text_view, "field 'removeIngredientTextView'", TextView.class);
    // The view is kept so unbind can remove this listener.
    clickableView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.showRemoveIngredientsComponent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveIngredientsView target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeIngredientTextView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(clickableView, null);
    clickableView = null;
  }
}
