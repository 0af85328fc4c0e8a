package com.renvalio.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * NOTE: This is a custom scope.
 *
 * This will not make sense unless you have a sub component that depends on a container component.
 * Any scoped object inside the container component will have the same instance inside a sub
 * component as long as the dependency (Method to get the object) is exposed in the container
 * component.
 */
@Scope @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
