/*
 * Drives an add-or-edit address screen for one bound address. bindAddress must run first: it picks
 * an add-mode state when no address is given or an edit-mode state otherwise, logs a screen event
 * at most once, and has that state configure the view. validateAddress reports an error resource
 * or NO_ERROR for every field it checks, and saveAddress and deleteAddress hand the request to the
 * chosen state. Results come back as Otto bus events, which are received only between resume and
 * pause; each success logs a "Simple" event and passes the address to the view.
 */
package com.renvalio.app.ui.address;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.events.consumer.AddAddressEvent;
import com.renvalio.api.events.consumer.DeleteAddressEvent;
import com.renvalio.api.events.consumer.UpdateAddressEvent;
import com.renvalio.app.R;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.ui.address.view.AddressView;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.formatting.Strings;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressView> {
  /**
   * Passed to the view's validation callbacks in place of a string resource id, telling the view
   * to clear that field's error.
   */
  public static final int NO_ERROR = -1;

  private final Bus bus;

  private final Consumer consumer;

  private final AuthStateProvider authStateProvider;

  private final EventLogger eventLogger;

  private final int requiredAddressLines;

  private final int optionalAddressLines;

  private final String validationExpression;

  private final boolean cityPostcodeSuggestionsEnabled;

  private final String postcodeSuggestionFormat;

  /**
   * Set only by bindAddress and null until then, so saveAddress, deleteAddress and the three event
   * handlers depend on bindAddress having run.
   */
  private AddressPresenterState state;

  /**
   * Stops the screen event being logged twice; it goes into the Bundle from getState and is read
   * back in restoreState, so a recreated screen does not log it again.
   */
  private boolean viewTracked = false;

  public AddressPresenter(Bus bus, Consumer consumer, AuthStateProvider authStateProvider,
      int requiredAddressLines, int optionalAddressLines, String validationExpression,
      boolean cityPostcodeSuggestionsEnabled, String postcodeSuggestionFormat,
      EventLogger eventLogger) {
    this.bus = bus;
    this.requiredAddressLines = requiredAddressLines;
    this.optionalAddressLines = optionalAddressLines;
    this.validationExpression = validationExpression;
    this.cityPostcodeSuggestionsEnabled = cityPostcodeSuggestionsEnabled;
    this.postcodeSuggestionFormat = postcodeSuggestionFormat;
    this.consumer = consumer;
    this.authStateProvider = authStateProvider;
    this.eventLogger = eventLogger;
  }

  /**
   * Builds a "Simple" tracking event with the screen name, action and extra under fixed data keys.
   */
  private void trackSimpleEvent(String screenEventName, String action, String extra) {
    eventLogger.logEvent(TrackingEvent.builder()
        .setType("Simple")
        .addData("screen", screenEventName)
        .addData("eventAction", action)
        .addData("eventExtra", extra)
        .build());
  }

  private boolean isCityValid(String city) {
    return !Strings.isNullOrEmptyTrimmed(city);
  }

  private boolean isCityPostcodeSuggestionValid(String cityPostcodeSuggestion) {
    return !Strings.isNullOrEmptyTrimmed(cityPostcodeSuggestion);
  }

  private boolean isPostcodeValid(String postcode) {
    // A null postcode fails; String.matches needs the whole postcode to match
    // validationExpression, so matching only a prefix is not enough.
    return postcode != null && postcode.matches(validationExpression);
  }

  @Override
  public Bundle getState() {
    Bundle state = new Bundle();
    // This key must equal the one read in restoreState, or viewTracked would always restore as
    // false.
    state.putBoolean("com.renvalio.app.ui.address.AddressPresenter.VIEW_TRACKED", viewTracked);
    return state;
  }

  @Subscribe
  public void onEvent(DeleteAddressEvent event) {
    // On failure a network error gets the generic network message; any other failure gets the
    // delete-specific error.
    if (event.getIsSuccess()) {
      trackSimpleEvent(state.getScreenEventName(), "tap", "address removed");
      getView().onDeleteAddressSuccess(event.getAddress());
    } else {
      if (event.getIsNetworkError()) {
        getView().showNetworkError();
      } else {
        getView().onDeleteAddressError();
      }
    }
  }

  @Override
  public void pause() {
    super.pause();
    // Unregistering here means result events posted while paused are not delivered; resume
    // registers again.
    bus.unregister(this);
  }

  @Override
  public void restoreState(Bundle state) {
    // Defaults to false when the key is absent, so a Bundle without it still lets the screen event
    // be logged.
    viewTracked = state.getBoolean("com.renvalio.app.ui.address.AddressPresenter.VIEW_TRACKED", false);
    super.restoreState(state);
  }

  @Override
  public void resume() {
    bus.register(this);
  }

  @Subscribe
  public void onEvent(AddAddressEvent event) {
    if (event.getIsSuccess()) {
      trackSimpleEvent(state.getScreenEventName(), "tap", "address added");
      getView().onAddAddressSuccess(event.getAddress());
    } else {
      if (event.getIsNetworkError()) {
        getView().showNetworkError();
      } else {
        getView().onAddAddressError();
      }
    }
  }

  void saveAddress(@Nullable String addressLine1, @Nullable String addressLine2,
      @Nullable String addressLine3, @Nullable String addressLine4,
      @Nullable String addressLine5, @Nullable String city,
      @Nullable String cityPostcodeSuggestion) {
      String postcode;
      // With suggestions enabled but none chosen, the value is built from the format string.
      if (cityPostcodeSuggestionsEnabled && Strings.isNullOrEmptyTrimmed(cityPostcodeSuggestion)) {
          postcode = String.format(postcodeSuggestionFormat, city, addressLine5);
      } else {
          // A non-empty suggestion is used as is; otherwise the city argument is what goes in the
          // postcode slot.
          postcode = Strings.isNullOrEmptyTrimmed(cityPostcodeSuggestion)
                  ? city
                  : cityPostcodeSuggestion;
      }

      // The state object decides whether this becomes an add request or an update of the bound
      // address.
      state.saveAddress(addressLine1, addressLine2, addressLine3, addressLine4, addressLine5, city,
        postcode);
  }

  /**
   * Sends a delete request for the bound address.
   */
  void deleteAddress() {
    state.deleteAddress();
  }

  @Subscribe
  public void onEvent(UpdateAddressEvent event) {
    if (event.getIsSuccess()) {
      trackSimpleEvent(state.getScreenEventName(), "tap", "address updated");
      getView().onUpdateAddressSuccess(event.getAddress());
    } else {
      if (event.getIsNetworkError()) {
        getView().showNetworkError();
      } else {
        getView().onUpdateAddressError();
      }
    }
  }

  boolean validateAddress(List<String> userInputAddressLines, String cityPostcodeSuggestion,
      String city, String postcode) {
    boolean isValid = true;

    // Only the first requiredAddressLines entries are checked, so the list must hold at least that
    // many items; optional lines are never validated.
    for (int i = 0; i < requiredAddressLines; i++) {
      if (!isAddressLineValid(userInputAddressLines.get(i))) {
        getView().onValidationErrorAddressLine(i, R.string.address_book_input_error_address_line);
        isValid = false;
      } else {
        getView().onValidationErrorAddressLine(i, NO_ERROR);
      }
    }

    // Every check runs without stopping early, so each field shows either its error or a cleared
    // state. In suggestion mode only the combined field is checked, and the city and postcode
    // arguments are ignored.
    if (cityPostcodeSuggestionsEnabled) {
      if (!isCityPostcodeSuggestionValid(cityPostcodeSuggestion)) {
        getView().onValidationErrorCityPostcodeSuggestions(R.string.address_book_input_error_postcode);
        isValid = false;
      } else {
        getView().onValidationErrorCityPostcodeSuggestions(NO_ERROR);
      }
    } else  {
      if (!isCityValid(city)) {
        getView().onValidationErrorCity(R.string.address_book_input_error_city);
        isValid = false;
      } else {
        getView().onValidationErrorCity(NO_ERROR);
      }

      if (!isPostcodeValid(postcode)) {
        getView().onValidationErrorPostcode(R.string.address_book_input_error_postcode);
        isValid = false;
      } else {
        getView().onValidationErrorPostcode(NO_ERROR);
      }
    }

    return isValid;
  }

  private boolean isAddressLineValid(String addressLine) {
    return !Strings.isNullOrEmptyTrimmed(addressLine);
  }

  void bindAddress(@Nullable Address address) {
    // Total number of address lines the view shows, for example 2 required plus 3 optional gives
    // 5.
    int numLines = requiredAddressLines + optionalAddressLines;

    if (address == null) {
      // "%s*" puts an asterisk after its argument, so a label "City" becomes "City*" on required
      // fields.
      this.state = new AddAddressPresenterState(numLines, requiredAddressLines, "%s*", getView(),
          consumer, authStateProvider);
    } else {
      this.state = new EditAddressPresenterState(numLines, requiredAddressLines, "%s*", address,
          address.getAddressId(), getView(), consumer, authStateProvider);
    }

    // The screen name comes from the newly chosen state, so the event records add or edit mode;
    // later binds do not log again.
    if (!viewTracked) {
        String event = state.getScreenEventName();
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", event)
                .build());

        viewTracked = true;
    }

    // Runs after state is assigned, so the view is set up for the mode just chosen.
    this.state.setupUI(cityPostcodeSuggestionsEnabled);
  }
}
