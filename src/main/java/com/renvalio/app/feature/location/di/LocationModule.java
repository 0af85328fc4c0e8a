/*
 * Dagger module for location input validation: it binds the SuggestionSourceChecker interface to
 * its production class and builds both the validator and the event factory that the validator
 * needs. A request for IntlLocationValidator therefore also pulls in an
 * IntlLocationInputEventFactory from this same module.
 */
package com.renvalio.app.feature.location.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.validation.IntlLocationInputEventFactory;
import com.renvalio.location.validation.IntlLocationValidator;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LocationModule {

    @Binds
    protected abstract SuggestionSourceChecker bindSuggestionSourceChecker(ProductionSuggestionSourceChecker suggestionSourceChecker);

    @Provides
    protected static IntlLocationValidator provideIntlLocationValidator(EventLogger eventLogger, IntlLocationInputEventFactory eventFactory) {
        // Every validator from this method uses the fixed country code "NO", looked up
        // case-insensitively.
        return new IntlLocationValidator(eventLogger, eventFactory, CountryCode.valueOfIgnoreCase("NO"));
    }

    @Provides
    protected static IntlLocationInputEventFactory provideLocationInputEventFactory() {
        // The four strings are passed by position, and their meaning is set by the
        // IntlLocationInputEventFactory constructor, so keep their order when editing.
        return new IntlLocationInputEventFactory("eventAction", "eventExtra",
            "search", "error - onfulladdressmissing");
    }
}
