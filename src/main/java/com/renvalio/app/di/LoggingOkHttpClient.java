/*
 * Qualifier that tells a binding apart from another of the same type. It is retained at runtime.
 */
package com.renvalio.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface LoggingOkHttpClient {
}
