/*
 * Scope: inside a component marked with it, such as ServiceComponent, each scoped binding is
 * created once.
 */
package com.renvalio.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
