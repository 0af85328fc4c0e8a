/*
 * Gives a JUnit rule four hooks, each controlling whether cleanup still runs when a step fails.
 */
package com.renvalio.uitesttools;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class SafeExternalResource implements TestRule {

  @Override
  public Statement apply(Statement statement, Description description) {
    return wrap(statement);
  }

  private Statement wrap(final Statement base) {
    return new Statement() {
      @Override
      public void evaluate() throws Throwable {
        // This runs outside the try, so if it throws, after() is skipped.
        unsafeBefore();
        try {
          safeBefore();
          base.evaluate();
          // Reached only when the test passes; after() runs whether the test passes or fails.
          unsafeAfter();
        } finally {
          after();
        }
      }
    };
  }

  protected void safeBefore() throws Throwable {
  }

  protected void unsafeBefore() throws Throwable {
  }

  protected void unsafeAfter() {
  }

  protected void after() {
  }
}
