/*
 * Base service that, in onCreate, builds a service component from the application's component
 * unless one was set through setServiceComponent. It then calls the subclass's injectDependencies,
 * so injected fields are set before later callbacks.
 */
package com.renvalio.app.ui.base;

import android.app.Service;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.di.DaggerServiceComponent;
import com.renvalio.app.di.JEServiceComponent;

public abstract class JEService extends Service {

    private JEServiceComponent serviceComponent;

    private void initServiceComponent() {
        if (serviceComponent == null) {
            serviceComponent = DaggerServiceComponent.builder()
                    .jEApplicationComponent(JEBaseApplication.get(this).getApplicationComponent())
                    .build();

        }
    }

    public JEServiceComponent getServiceComponent() {
        return serviceComponent;
    }

    @Override
    public void onCreate() {
        // The component must come first, because injectDependencies runs next and subclasses can
        // read it through getServiceComponent.
        initServiceComponent();
        injectDependencies();
    }

    protected abstract void injectDependencies();

    /**
     * Replaces the ServiceComponent for this service.
     *
     * @param serviceComponent the component to use
     */
    public void setServiceComponent(final JEServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }


}
