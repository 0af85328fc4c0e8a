/*
 * Keeps presenters in a map by string key and drives their lifecycle in groups: start, stop and
 * destroy take a key prefix and act on every registered key that begins with it.
 * startedPresenterKeys records which presenters are currently started, so a repeated start or stop
 * has no second effect. Each start, stop and destroy is also reported to the delegate when it is
 * non-null. Registering a key starts its presenter at once unless the key is already marked
 * started. Saved state goes into one Bundle holding a nested Bundle per presenter key.
 */
package com.renvalio.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import com.renvalio.mvp.event.Event;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The presenterManager allows to register and track Presenters using keys.
 * A presenter can be started / stopped / destroyed using a key.
 * The enum could include lifecycle information or page IDs used to identify the page/sub pages
 * that are using a presenter so it's not destroyed until none use it anymore.
 */
public class PresenterManager {

  /**
   * Insertion order is kept, so starting, stopping, event delivery and state saving all visit
   * presenters in registration order. Registering an existing key replaces its presenter.
   */
  private LinkedHashMap<String, Presenter> presenters = new LinkedHashMap<>();
  private HashSet<String> activeKeys = new HashSet<>();
  /**
   * Holds the keys whose presenter has been started and not yet stopped. It is checked before each
   * start or stop so a presenter never gets two starts or two stops in a row.
   */
  private HashSet<String> startedPresenterKeys = new HashSet<>();
  private boolean debugMode = false;

  private final PresenterLifecycleDelegate delegate;

  public static PresenterManager get() {
    return null;
  }

  /**
   * To be used for each lifecycle information to be sent
   */
  public PresenterManager(PresenterLifecycleDelegate delegate) {
    this.delegate = delegate;
  }

  private void logMessage(String message) {
    boolean debug = debugMode;
  }

  protected void destroy(String key) {

    // Keys are matched by prefix, e.g. "com.renvalio.Home" also matches "com.renvalio.HomeList".
    checkArgument(!TextUtils.isEmpty(key), "argument should not be null / empty");
    // TextUtils.isEmpty is true for null, so a null key fails the first check with
    // IllegalArgumentException before startsWith could throw.
    checkArgument(key.startsWith("com.renvalio"), "Presenter key should be from RenvaLio package");

    // An explicit iterator is used so it.remove can drop entries during the loop; removing through
    // the map itself would throw ConcurrentModificationException.
    for (Iterator<Map.Entry<String, Presenter>> it = presenters.entrySet().iterator(); it.hasNext();) {
      Map.Entry<String, Presenter> entry = it.next();

      if (entry.getKey().startsWith(key)) {
        logMessage(String.format(Locale.UK, "Stopping and Destroying presenter %s from %s", key, entry.getKey()));

        // A started presenter is stopped before it is destroyed, so the delegate sees
        // onPresenterStop and then onPresenterDestroyed.
        if (startedPresenterKeys.contains(entry.getKey())) {
          startedPresenterKeys.remove(entry.getKey());
          stopPresenter(entry.getValue());
        }

        destroyPresenter(entry.getValue());
        it.remove();
      }
    }
  }

  /**
   * The presenter is destroyed first and the delegate is told afterwards.
   */
  protected void destroyPresenter(Presenter presenter) {
    presenter.destroy();
    if (delegate != null) {
      delegate.onPresenterDestroyed(presenter);
    }
  }

  /**
   * The cast is unchecked. A wrong expected type fails with ClassCastException at the caller's
   * assignment, and an unknown key returns null.
   */
  public <T extends Presenter> T getPresenter(String key) {
    return (T) presenters.get(key);
  }

  protected boolean isPresenterStarted(String presenterKey) {
    return startedPresenterKeys.contains(presenterKey);
  }

  /**
   * register a Presenter using a key (String). The key can be anything
   *
   * @param key
   * @param presenter
   * @return
   */
  public PresenterManager registerPresenter(String key, Presenter presenter) {
    checkArgument(!TextUtils.isEmpty(key), "The key cannot be null or empty!");
    checkNotNull(presenter, "The presenter cannot be null!");
    presenters.put(key, presenter);
    logMessage(String.format(Locale.UK, "Registered presenter %s - %s", key, presenter));

    // If the key is already marked started, for example when a presenter is replaced under a
    // started key, the new presenter is not started here.
    if (!startedPresenterKeys.contains(key)) {
      startedPresenterKeys.add(key);
      startPresenter(presenter);
    }

    return this;
  }

  /**
   * A null bundle, as on first creation, does nothing. Only presenters registered at this point
   * are restored, and any whose key has no nested bundle are skipped.
   */
  protected void restoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState == null) return;

    for (String key: presenters.keySet()) {
      Presenter presenter = presenters.get(key);
      Bundle state = savedInstanceState.getBundle(key);

      if (state != null) {
        presenter.restoreState(state);
      }
    }
  }

  protected void saveInstanceState(Bundle outState) {
    for (String key: presenters.keySet()) {
      // A presenter whose getState returns null, the BasePresenter default, adds nothing to the
      // bundle.
      Bundle bundle = presenters.get(key).getState();
      if (bundle != null) outState.putBundle(key, bundle);
    }
  }

  /**
   * Send an event to all registered Presenters
   * @param event Event to deliver
   */
  public void sendEvent(Event event) {
    // Only started presenters receive the event; a stopped presenter misses it and does not get it
    // later.
    for (Map.Entry<String, Presenter> entry : presenters.entrySet()) {
      if (startedPresenterKeys.contains(entry.getKey())) {
        String.format(Locale.UK, "sendEvent %s to %s ", event, entry.getValue());
        entry.getValue().onEvent(event);
      }
    }
  }

  public void setDebugMode(boolean debugMode) {
    this.debugMode = debugMode;
  }

  protected void start(String key) {
    checkArgument(!TextUtils.isEmpty(key), "key should not be null / empty");
    checkArgument(key.startsWith("com.renvalio"), "Presenter key should be from RenvaLio package");

    activeKeys.add(key);
    for (Map.Entry<String, Presenter> entry : presenters.entrySet()) {
      if (entry.getKey().startsWith(key) && !startedPresenterKeys.contains(entry.getKey())) {
        startedPresenterKeys.add(entry.getKey());
        logMessage(String.format(Locale.UK, "Starting presenter %s from %s", key, entry.getKey()));
        startPresenter(entry.getValue());
      }
    }
  }

  /**
   * The delegate is notified before start runs. stopPresenter uses the reverse order: stop first,
   * then the delegate.
   */
  protected void startPresenter(Presenter presenter) {
    if (delegate != null) {
      delegate.onPresenterStart(presenter);
    }

    presenter.start();
  }

  protected void stop(String key) {
    checkArgument(!TextUtils.isEmpty(key), "key should not be null / empty");
    checkArgument(key.startsWith("com.renvalio"), "Presenter key should be from RenvaLio package");

    // Only startedPresenterKeys changes inside this loop, not the map, so iterating the map here
    // does not fail.
    for (Map.Entry<String, Presenter> entry : presenters.entrySet()) {
      if (entry.getKey().startsWith(key) && startedPresenterKeys.contains(entry.getKey())) {
        logMessage(String.format(Locale.UK, "Stopping presenter %s from %s", key, entry.getKey()));
        startedPresenterKeys.remove(entry.getKey());
        stopPresenter(entry.getValue());
      }
    }

    activeKeys.remove(key);
  }

  protected void stopPresenter(Presenter presenter) {
    presenter.stop();

    if (delegate != null) {
      delegate.onPresenterStop(presenter);
    }
  }

  /**
   * Removes, stops if started, then destroys. An unknown key does nothing, and returning this
   * allows chaining.
   */
  public PresenterManager unregisterAndDestroyPresenter(String key) {
    Presenter p = presenters.remove(key);
    if (p != null) {
      logMessage(String.format(Locale.UK, "Unregistering and Destroying presenter %s - %s", key, p));
      if (startedPresenterKeys.contains(key)) {
        stopPresenter(p);
        startedPresenterKeys.remove(key);
      }
      destroyPresenter(p);
    }
    return this;
  }

  /**
   * Stops but does not destroy the presenter, so it can still be used by whoever holds it.
   */
  public PresenterManager unregisterPresenter(String key) {
    Presenter p = presenters.remove(key);
    if (p == null) return this;
    logMessage(String.format(Locale.UK, "Unregistered presenter %s - %s", key, p));
    if (startedPresenterKeys.contains(key)) {
      stopPresenter(p);
      startedPresenterKeys.remove(key);
    }
    return this;
  }


  private static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  private static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    } else {
      return reference;
    }
  }
}
