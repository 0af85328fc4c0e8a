/*
 * Qualifier marking the boolean that says whether mock mode is on, as DataModule provides it.
 */
package com.renvalio.app.net.mock;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MockMode {
}
