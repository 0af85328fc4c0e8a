/*
 * A Dagger module with one unscoped binding that builds a new ParentActivityIntentCreator each
 * time it is asked.
 */
package com.renvalio.app.module;

import com.renvalio.app.links.ParentActivityIntentCreator;

import dagger.Provides;

@dagger.Module
public class DeepLinkDispatcherModule {

    @Provides
    protected ParentActivityIntentCreator providesParentActivityIntentCreator() {
        return new ParentActivityIntentCreator();
    }
}
