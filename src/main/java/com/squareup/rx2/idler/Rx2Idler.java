package com.squareup.rx2.idler;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.test.espresso.Espresso;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class Rx2Idler {
  private Rx2Idler() {
    throw new AssertionError("No instances");
  }

  /**
   * Returns a {@link Function} that wraps the {@link Scheduler} from the supplied provider in an
   * {@link IdlingResourceScheduler} and registers it with Espresso.
   *
   * @param name human-readable name for the idling resource.
   */
  @CheckResult @NonNull
  public static Function<Callable<Scheduler>, Scheduler> create(@NonNull final String name) {
    // The name is checked here so a null fails at once, not later when the function is applied.
    if (name == null) throw new NullPointerException("name == null");

    return new Function<Callable<Scheduler>, Scheduler>() {
      @Override
      public Scheduler apply(Callable<Scheduler> delegateSchedulerProvider) throws Exception {
        // The delegate scheduler is fetched only when the function is applied. Each application
        // registers a new idling resource with Espresso.
        IdlingResourceScheduler delegatingIdler =
            new DelegatingIdlingResourceScheduler(delegateSchedulerProvider.call(), name);
        Espresso.registerIdlingResources(delegatingIdler);
        return delegatingIdler;
      }
    };
  }

  @CheckResult @NonNull
  public static IdlingResourceScheduler wrap(@NonNull Scheduler scheduler,
      @NonNull String name) {
    if (scheduler == null) throw new NullPointerException("scheduler == null");
    if (name == null) throw new NullPointerException("name == null");

    // Unlike create, this does not register the resource, so the caller must register it with
    // Espresso.
    return new DelegatingIdlingResourceScheduler(scheduler, name);
  }
}
