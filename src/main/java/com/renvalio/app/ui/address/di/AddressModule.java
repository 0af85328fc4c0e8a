/*
 * Dagger module for the address screen. The constructor reads the line counts, the suggestion
 * flag, the suggestion format and the postcode expression from resources once, so these values
 * stay fixed for the module's lifetime. The postcode expression's resource id is picked by
 * ValidationExpressionProvider. Each provideAddressPresenter call builds a new presenter from
 * these values plus the bus, consumer, auth state provider and logger from the graph.
 */
package com.renvalio.app.ui.address.di;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.R;
import com.renvalio.app.ui.address.AddressPresenter;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class AddressModule {

  private int requiredAddressLines;

  private int optionalAddressLines;

  private boolean cityPostcodeSuggestionsEnabled;

  private String postcodeSuggestionFormat;

  private String validationExpression;

  public AddressModule(Resources resources,
      ValidationExpressionProvider validationExpressionProvider) {
    requiredAddressLines = resources.getInteger(R.integer.required_address_lines);
    optionalAddressLines = resources.getInteger(R.integer.optional_address_lines);
    cityPostcodeSuggestionsEnabled = resources.getBoolean(R.bool.address_book_citypostcode_suggestions_enabled);
    postcodeSuggestionFormat = resources.getString(R.string.format_postcode_suggestion);
    // Two-step lookup: the provider supplies a resource id, and the expression string is read from
    // that id.
    validationExpression =
        resources.getString(validationExpressionProvider.getValidationExpressionResourceId());
  }

  @Provides AddressPresenter provideAddressPresenter(Bus bus, Consumer consumer,
      AuthStateProvider authStateProvider, EventLogger eventLogger) {
    // The constructor takes the line counts, expression, flag and format between authStateProvider
    // and eventLogger, so this order must match it.
    return new AddressPresenter(bus, consumer, authStateProvider, requiredAddressLines,
        optionalAddressLines, validationExpression, cityPostcodeSuggestionsEnabled,
        postcodeSuggestionFormat, eventLogger);
  }
}
