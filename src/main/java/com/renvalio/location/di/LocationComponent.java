/*
 * Defines the dependency graph for the location feature scope. It combines four modules with
 * bindings exposed by AppComponent. The builder places the activity, resources and recent-search
 * manager in the graph, optionally the fragment and ComponentFor, and takes AppComponent as a
 * component dependency. The component injects eight activity, fragment and dialog classes and
 * exposes Geolocator directly.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvalio.autogeolocate.LocateMeDialogFragment;
import com.renvalio.di.AppComponent;
import com.renvalio.di.FeatureScope;
import com.renvalio.dispatcher.DispatcherModule;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment;
import com.renvalio.location.ui.autocomplete.LocationRefinementFragment;
import com.renvalio.location.ui.autocomplete.SelectLocationActivity;
import com.renvalio.location.ui.autocomplete.SelectLocationFragment;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.location.ui.searchbox.LocationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FeatureScope
@Component(dependencies = {AppComponent.class},
        modules = {
                LocationModule.class,
                LocationOverridableModule.class,
                ChooseAddressActivityModule.class,
                DispatcherModule.class})
public interface LocationComponent {
    @Component.Builder
    interface Builder {

        /**
         * ChooseAddressActivityModule uses this Activity both for the callback fragment lookup and
         * as the adapter's context.
         */
        @BindsInstance
        Builder activity(Activity activity);

        @BindsInstance
        Builder componentFor(@Nullable ComponentFor componentFor);

        /**
         * May be null, for example when the component is built for an activity host.
         */
        @BindsInstance
        Builder fragment(@Nullable Fragment fragment);

        @BindsInstance
        Builder resources(Resources resources);

        @BindsInstance
        Builder recentSearchManager(RecentSearchManager recentSearchManager);

        Builder appComponent(AppComponent appComponent);

        LocationComponent build();
    }

    void inject(ChooseAddressActivity activity);

    void inject(ChooseAddressFragment fragment);

    void inject(LocateMeDialogFragment fragment);

    void inject(LocationFragment fragment);

    void inject(LocationRefinementFragment fragment);

    void inject(SelectLocationActivity activity);

    void inject(SelectLocationFragment fragment);

    void inject(StreetNumberDialogFragment fragment);

    // Exposes Geolocator to holders of the component without going through member injection.
    Geolocator geoLocator();
}
