/*
 * Abstract RxJava Scheduler that is also an Espresso IdlingResource.
 */
package com.squareup.rx2.idler;

import androidx.test.espresso.IdlingResource;

import io.reactivex.Scheduler;

public abstract class IdlingResourceScheduler extends Scheduler implements IdlingResource {
}
