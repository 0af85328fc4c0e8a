/*
 * A Dagger module that binds the PreorderAvailabilityChecker interface to a new
 * PreorderFlagChecker on each request, with no scope.
 */
package com.renvalio.app.module;

import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderFlagChecker;

import dagger.Provides;

@dagger.Module
public class PreorderAvailabilityCheckerModule {

    @Provides
    protected PreorderAvailabilityChecker providePreorderAvailabilityChecker() {
        return new PreorderFlagChecker();
    }
}
