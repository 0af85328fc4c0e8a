/*
 * Injects AuthenticatorService with no modules, so only AppComponent's exposed bindings and the
 * Service bound below are available; both builder calls must come before build().
 */
package com.renvalio.authorization.ui.di

import android.app.Service
import com.renvalio.authorization.ui.platform.AuthenticatorService
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = []
)
@FeatureScope
interface AccountServiceComponent {

    fun inject(service: AuthenticatorService)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun service(service: Service): Builder

        fun appComponent(container: AppComponent): Builder
        fun build(): AccountServiceComponent
    }
}
