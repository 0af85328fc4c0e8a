package com.renvalio.utilities.api.google;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Runtime qualifier for injected Play Services API bundles; value optionally names a variant.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PlayServicesApi {

    String value() default "";

}
