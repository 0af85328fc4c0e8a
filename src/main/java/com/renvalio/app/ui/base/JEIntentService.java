package com.renvalio.app.ui.base;

import android.app.IntentService;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.di.DaggerServiceComponent;
import com.renvalio.app.di.JEServiceComponent;

/**
 * An extended {@link IntentService} that automatically injects dependencies.
 */
public abstract class JEIntentService extends IntentService {

    /**
     * Stays null until onCreate unless a component was set beforehand through setServiceComponent.
     */
    private JEServiceComponent serviceComponent;

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public JEIntentService(final String name) {
        super(name);
    }

    private void initServiceComponent() {
        // A component set before onCreate is kept, so a replacement supplied early is the one
        // injected.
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
        super.onCreate();
        // The component must exist before injectDependencies runs, since subclasses read it there.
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
