/*
 * Dagger module that supplies a new AnimatorUtil on every request, since the binding carries no
 * scope.
 */
package com.renvalio.app.ui.module;

import com.renvalio.utilities.ui.AnimatorUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class AnimatorModule {
    @Provides protected AnimatorUtil providesAnimatorUtil() {
        return new AnimatorUtil();
    }
}
