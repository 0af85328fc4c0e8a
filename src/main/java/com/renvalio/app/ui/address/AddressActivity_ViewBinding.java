/*
 * Connects AddressActivity's views to its fields and handler methods, and disconnects them again.
 * The constructor looks up every view under a root view, which is the window's decor view by
 * default. It assigns the fields and lists, then attaches click, focus, touch, text and
 * checked-change listeners that call back into the activity. It keeps its own references to each
 * view that got a listener. unbind clears the activity's fields first and then uses those kept
 * references to detach every listener. A second unbind throws.
 */
package com.renvalio.app.ui.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View deleteButtonView;

  private View saveButtonView;

  /**
   * Parallel to lineTextWatchers: the watcher at index i was added to the view at index i, and
   * unbind removes them by the same index.
   */
  private View[] lineViews;

  private TextWatcher[] lineTextWatchers;

  private View suggestionsView;

  private View customNameView;

  /**
   * Kept so unbind can remove exactly this watcher instance while leaving any other watchers on
   * the view.
   */
  private TextWatcher customNameTextWatcher;

  /**
   * Holds its own copies of the three radio buttons, because unbind nulls the activity's radio
   * fields before clearing their listeners.
   */
  private View[] chooserViews;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the decor view as the root, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the quoted field and method in the
    // message. castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.button_delete_address, "field 'buttonDeleteAddress' and method 'onButtonPressedDeleteAddress'");
    target.buttonDeleteAddress = Utils.castView(view, R.id.button_delete_address, "field 'buttonDeleteAddress'", Button.class);
    deleteButtonView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread next
    // runs, so a rapid double tap reaches onButtonPressedDeleteAddress once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPressedDeleteAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save_address, "field 'buttonSaveAddress' and method 'onSaveAddress'");
    target.buttonSaveAddress = Utils.castView(view, R.id.button_save_address, "field 'buttonSaveAddress'", Button.class);
    saveButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAddress();
      }
    });
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.address_city_edittext, "field 'editTextCity'", EditText.class);
    target.editTextPostcode = Utils.findRequiredViewAsType(source, R.id.address_postcode_edittext, "field 'editTextPostcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_city_postcode_suggestions_edittext, "field 'editTextCityPostcodeSuggestions' and method 'onFocusChangedCityPostcodeSuggestions'");
    target.editTextCityPostcodeSuggestions = Utils.castView(view, R.id.address_city_postcode_suggestions_edittext, "field 'editTextCityPostcodeSuggestions'", EditText.class);
    suggestionsView = view;
    // Passes on only the new focus state: true when the suggestions field gains focus, and false
    // when it loses it.
    InstrumentationCallbacks.setOnFocusChangeListenerCalled(view, new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangedCityPostcodeSuggestions(p1);
      }
    });
    target.editTextAddressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1_edittext, "field 'editTextAddressLine1'", EditText.class);
    target.editTextAddressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2_edittext, "field 'editTextAddressLine2'", EditText.class);
    target.editTextAddressLine3 = Utils.findRequiredViewAsType(source, R.id.address_line_3_edittext, "field 'editTextAddressLine3'", EditText.class);
    target.editTextAddressLine4 = Utils.findRequiredViewAsType(source, R.id.address_line_4_edittext, "field 'editTextAddressLine4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_name_custom, "field 'editTextAddressName', method 'textChanged', and method 'onEditTextAddressNameCustomTouched'");
    target.editTextAddressName = Utils.castView(view, R.id.address_name_custom, "field 'editTextAddressName'", EditText.class);
    customNameView = view;
    // Calls textChanged during every edit through onTextChanged. The other two callbacks are left
    // empty.
    customNameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged();
      }
    };
    ((TextView)view).addTextChangedListener(customNameTextWatcher);
    // The activity's return value is passed through. Returning true consumes the touch, so the
    // EditText's own touch handling is skipped for that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onEditTextAddressNameCustomTouched();
      }
    });
    target.layoutCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'layoutCity'", TextInputLayout.class);
    target.layoutCityPostcodeSuggestions = Utils.findRequiredViewAsType(source, R.id.address_city_postcode_suggestions, "field 'layoutCityPostcodeSuggestions'", TextInputLayout.class);
    target.layoutPostcode = Utils.findRequiredViewAsType(source, R.id.address_postcode, "field 'layoutPostcode'", TextInputLayout.class);
    target.radioGroupAddressName = Utils.findRequiredViewAsType(source, R.id.address_name_selection_group, "field 'radioGroupAddressName'", RadioGroup.class);
    target.radioButtonAddressNameHome = Utils.findRequiredViewAsType(source, R.id.address_name_chooser_home, "field 'radioButtonAddressNameHome'", AppCompatRadioButton.class);
    target.radioButtonAddressNameWork = Utils.findRequiredViewAsType(source, R.id.address_name_chooser_work, "field 'radioButtonAddressNameWork'", AppCompatRadioButton.class);
    target.radioButtonAddressNameCustom = Utils.findRequiredViewAsType(source, R.id.address_name_chooser_custom, "field 'radioButtonAddressNameCustom'", AppCompatRadioButton.class);
    // A plain View from the window's content frame. findRequiredView without a cast accepts any
    // view type.
    target.viewParentForSnackbar = Utils.findRequiredView(source, android.R.id.content, "field 'viewParentForSnackbar'");
    target.editTextsAddressLines = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.address_line_1_edittext, "field 'editTextsAddressLines'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.address_line_2_edittext, "field 'editTextsAddressLines'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.address_line_3_edittext, "field 'editTextsAddressLines'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.address_line_4_edittext, "field 'editTextsAddressLines'", EditText.class));
    target.layoutsAddressLines = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'layoutsAddressLines'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'layoutsAddressLines'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.address_line_3, "field 'layoutsAddressLines'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.address_line_4, "field 'layoutsAddressLines'", TextInputLayout.class));
    // Built from the fields just set, in the order home, work, custom.
    target.radioButtonsAddressNames = Utils.listFilteringNull(
        target.radioButtonAddressNameHome, target.radioButtonAddressNameWork, target.radioButtonAddressNameCustom);

    // Six ids: the four address lines, then city and postcode. Each of these views gets a watcher
    // that calls lineTextChanged.
    int[] lineIds = {R.id.address_line_1_edittext, R.id.address_line_2_edittext, R.id.address_line_3_edittext,
        R.id.address_line_4_edittext, R.id.address_city_edittext, R.id.address_postcode_edittext};
    lineViews = new View[lineIds.length];
    lineTextWatchers = new TextWatcher[lineIds.length];
    for (int i = 0; i < lineIds.length; i++) {
      lineViews[i] = Utils.findRequiredView(source, lineIds[i], "method 'lineTextChanged'");
      // Unlike the custom name watcher, this one reports once the edit has been applied, through
      // afterTextChanged.
      lineTextWatchers[i] = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable p0) {
          target.lineTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
      };
      ((TextView) lineViews[i]).addTextChangedListener(lineTextWatchers[i]);
    }

    // The order differs from radioButtonsAddressNames but does not matter here, since each button
    // gets its own listener.
    chooserViews = new View[] {target.radioButtonAddressNameCustom, target.radioButtonAddressNameHome, target.radioButtonAddressNameWork};
    for (View chooser : chooserViews) {
      ((CompoundButton) chooser).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Binding is single-use, so any unbind after the first throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonDeleteAddress = null;
    target.buttonSaveAddress = null;
    target.editTextCity = null;
    target.editTextPostcode = null;
    target.editTextCityPostcodeSuggestions = null;
    target.editTextAddressLine1 = null;
    target.editTextAddressLine2 = null;
    target.editTextAddressLine3 = null;
    target.editTextAddressLine4 = null;
    target.editTextAddressName = null;
    target.layoutCity = null;
    target.layoutCityPostcodeSuggestions = null;
    target.layoutPostcode = null;
    target.radioGroupAddressName = null;
    target.radioButtonAddressNameHome = null;
    target.radioButtonAddressNameWork = null;
    target.radioButtonAddressNameCustom = null;
    target.viewParentForSnackbar = null;
    target.editTextsAddressLines = null;
    target.layoutsAddressLines = null;
    target.radioButtonsAddressNames = null;

    // The anonymous listeners capture target, so passing null releases the activity from these
    // views.
    InstrumentationCallbacks.setOnClickListenerCalled(deleteButtonView, null);
    deleteButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(saveButtonView, null);
    saveButtonView = null;
    InstrumentationCallbacks.setOnFocusChangeListenerCalled(suggestionsView, null);
    suggestionsView = null;
    ((TextView) customNameView).removeTextChangedListener(customNameTextWatcher);
    customNameView.setOnTouchListener(null);
    customNameTextWatcher = null;
    customNameView = null;
    // The same index pairs each view with its watcher, which relies on both arrays having been
    // filled together in the constructor.
    for (int i = 0; i < lineViews.length; i++) {
      ((TextView) lineViews[i]).removeTextChangedListener(lineTextWatchers[i]);
    }
    lineViews = null;
    lineTextWatchers = null;
    // Uses the saved copies, because target's radio button fields were nulled above.
    for (View chooser : chooserViews) {
      ((CompoundButton) chooser).setOnCheckedChangeListener(null);
    }
    chooserViews = null;
  }
}
