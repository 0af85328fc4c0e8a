/*
 * Qualifier marking Google API bindings; distinct value strings give distinct binding keys.
 */
package com.renvalio.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for Google Api related classes.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface GoogleApi {
    String value() default "";
}
