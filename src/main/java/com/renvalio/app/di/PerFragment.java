package com.renvalio.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the {@link
 * android.app.Fragment} to be memoized in the correct component.
 */
@Scope @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
