/*
 * Feature-scoped component that builds on AppComponent and combines the application, country,
 * service client, menu, dispatcher, Braze, app support and auth modules into one graph. Its
 * builder takes the JEApplicationModule instance and the AppComponent.
 */
package com.renvalio.app.di;

import com.renvalio.app.module.CountryAppModule;
import com.renvalio.app.net.di.ServiceClientModule;
import com.renvalio.app.ui.module.GetMenuModule;
import com.renvalio.appsupport.version.di.AppSupportModule;
import com.renvalio.authorization.ui.di.CommonAuthModule;
import com.renvalio.di.AppComponent;
import com.renvalio.di.FeatureScope;
import com.renvalio.di.modules.BrazeModule;
import com.renvalio.dispatcher.DispatcherModule;

import dagger.Component;

@FeatureScope
@Component(
        dependencies = {
                AppComponent.class
        },
        modules = {
                JEApplicationModule.class,
                CountryAppModule.class,
                ServiceClientModule.class,
                GetMenuModule.class,
                DispatcherModule.class,
                BrazeEnvironmentModule.class,
                BrazeModule.class,
                DispatcherModule.class,
                AppSupportModule.class,
                CommonAuthModule.class
        }
)
public interface ApplicationComponent extends JEApplicationComponent {
    // AppComponent is a component dependency, so it must be set before build(). build() is typed
    // as the parent JEApplicationComponent, so callers only get that view of the graph.
    @Component.Builder
    interface Builder {
        Builder applicationModule(JEApplicationModule instance);

        Builder appComponent(AppComponent component);

        JEApplicationComponent build();
    }
}
