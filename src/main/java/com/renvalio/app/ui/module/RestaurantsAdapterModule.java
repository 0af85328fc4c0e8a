/*
 * Dagger module that binds the RestaurantsAdapter type to a RestaurantsCursorAdapter built from
 * the activity, the preferences, the intent creator and the date formatter.
 */
package com.renvalio.app.ui.module;

import android.app.Activity;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.ui.RestaurantsAdapter;
import com.renvalio.app.ui.RestaurantsCursorAdapter;
import com.renvalio.app.util.PrettyDateFormatter;

import dagger.Module;
import dagger.Provides;

@Module
public class RestaurantsAdapterModule {

    /**
     * Anything that injects RestaurantsAdapter gets the cursor-based class. The method has no
     * scope, so each injection gets a new adapter.
     */
    @Provides RestaurantsAdapter provideRestaurantsAdapterModule(Activity activity, RenvaLioPreferences preferences,
                                                                 IntentCreator intentCreator, PrettyDateFormatter prettyDateFormatter) {
        return new RestaurantsCursorAdapter(activity, preferences, intentCreator, prettyDateFormatter);
    }
}
