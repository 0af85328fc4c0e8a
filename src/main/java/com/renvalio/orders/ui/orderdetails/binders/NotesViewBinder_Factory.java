/*
 * Supplies NotesViewBinder objects for Dagger. With no dependencies, one shared factory INSTANCE
 * answers every create() call, while get() still builds a new binder each time.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesViewBinder_Factory implements Factory<NotesViewBinder> {
  private static final NotesViewBinder_Factory INSTANCE = new NotesViewBinder_Factory();

  @Override
  public NotesViewBinder get() {
    return newInstance();
  }

  public static NotesViewBinder_Factory create() {
    return INSTANCE;
  }

  public static NotesViewBinder newInstance() {
    return new NotesViewBinder();
  }
}
