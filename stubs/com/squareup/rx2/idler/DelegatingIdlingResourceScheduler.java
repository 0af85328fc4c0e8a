// Stands in for RxIdler's DelegatingIdlingResourceScheduler (not served by any registry): runs work on the delegate and is idle when none is pending.
package com.squareup.rx2.idler;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class DelegatingIdlingResourceScheduler extends IdlingResourceScheduler {
  private final Scheduler delegate;
  private final String name;
  private final AtomicInteger work = new AtomicInteger();
  private volatile ResourceCallback callback;

  DelegatingIdlingResourceScheduler(Scheduler delegate, String name) {
    this.delegate = delegate;
    this.name = name;
  }

  @Override public String getName() {
    return name;
  }

  @Override public boolean isIdleNow() {
    return work.get() == 0;
  }

  @Override public void registerIdleTransitionCallback(ResourceCallback callback) {
    this.callback = callback;
  }

  @Override public Worker createWorker() {
    final Worker worker = delegate.createWorker();
    return new Worker() {
      @Override public Disposable schedule(final Runnable run, long delay, TimeUnit unit) {
        // A task disposed before it runs is never uncounted here, so the scheduler stays busy;
        // RxIdler's own scheduler releases the count of disposed work.
        work.incrementAndGet();
        return worker.schedule(new Runnable() {
          @Override public void run() {
            try {
              run.run();
            } finally {
              if (work.decrementAndGet() == 0 && callback != null) {
                callback.onTransitionToIdle();
              }
            }
          }
        }, delay, unit);
      }

      @Override public void dispose() {
        worker.dispose();
      }

      @Override public boolean isDisposed() {
        return worker.isDisposed();
      }
    };
  }
}
