/*
 * Factory that yields JEIntegrationModule's instrumentation flag; get() and the static helper both
 * call provideInstrumentationMockMode on the held module instance.
 */
package com.renvalio.app.net.mock;

import dagger.internal.Factory;

public final class JEIntegrationModule_ProvideIsInstrumentationTestFactory
    implements Factory<Boolean> {
  private final JEIntegrationModule module;

  public JEIntegrationModule_ProvideIsInstrumentationTestFactory(JEIntegrationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // No caching here: each call re-reads the static flag through the module.
    return provideIsInstrumentationTest(module);
  }

  public static JEIntegrationModule_ProvideIsInstrumentationTestFactory create(
      JEIntegrationModule module) {
    return new JEIntegrationModule_ProvideIsInstrumentationTestFactory(module);
  }

  public static boolean provideIsInstrumentationTest(JEIntegrationModule instance) {
    return instance.provideInstrumentationMockMode();
  }
}
