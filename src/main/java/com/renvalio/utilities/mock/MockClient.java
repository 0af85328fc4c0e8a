/*
 * Base for mock clients, holding the LocalJsonClient that supplies their canned responses.
 */
package com.renvalio.utilities.mock;

public abstract class MockClient<T>
{
  public final LocalJsonClient<T> localJsonClient;

  public MockClient(LocalJsonClient localJsonClient)
  {
    this.localJsonClient = localJsonClient;
  }
}
