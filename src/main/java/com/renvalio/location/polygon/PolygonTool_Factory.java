/*
 * Dagger factory for PolygonTool, shared through one static instance that holds no state; get()
 * builds a fresh PolygonTool on every call rather than caching one.
 */
package com.renvalio.location.polygon;

import dagger.internal.Factory;

public final class PolygonTool_Factory implements Factory<PolygonTool> {
  private static final PolygonTool_Factory INSTANCE = new PolygonTool_Factory();

  public static PolygonTool_Factory create() {
    return INSTANCE;
  }

  public static PolygonTool newInstance() {
    return new PolygonTool();
  }

  @Override
  public PolygonTool get() {
    return new PolygonTool();
  }
}
