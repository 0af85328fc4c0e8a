/*
 * Runtime-retained Dagger qualifier; its optional string separates bindings of the same type.
 */
package com.renvalio.location.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface GoogleApi {
    String value() default "";
}
