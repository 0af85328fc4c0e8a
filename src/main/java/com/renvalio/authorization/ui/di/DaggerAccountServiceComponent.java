/*
 * Implements AccountServiceComponent, which injects an AccountAuthDelegate into an
 * AuthenticatorService. Its Builder must receive both a Service and an AppComponent before
 * build(). The component keeps the AppComponent and pulls every dependency of the delegate from
 * it. Each inject() call builds a new AccountAuthDelegate with a new AccountAuthenticator, so
 * services never share a delegate.
 */
package com.renvalio.authorization.ui.di;

import android.app.Service;

import com.renvalio.authorization.ui.platform.AccountAuthDelegate;
import com.renvalio.authorization.ui.platform.AccountAuthenticator;
import com.renvalio.authorization.ui.platform.AuthenticatorService;
import com.renvalio.authorization.ui.platform.AuthenticatorService_MembersInjector;
import com.renvalio.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountServiceComponent implements AccountServiceComponent {
  private final AppComponent appComponent;

  private DaggerAccountServiceComponent(
      AppComponent appComponentParam, Service serviceToInjectParam) {
    this.appComponent = appComponentParam;
  }

  public static AccountServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Evaluates the arguments left to right: application, globalAuthFeature, a new
   * AccountAuthenticator (which reads application again), then JeAuthenticator. Any null from the
   * AppComponent throws a NullPointerException.
   */
  private AccountAuthDelegate accountAuthDelegate() {
    return new AccountAuthDelegate(
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.globalAuthFeature(),
            "Cannot return null from a non-@Nullable component method"),
        accountAuthenticator(),
        Preconditions.checkNotNull(appComponent.JeAuthenticator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new authenticator on each call, from the AppComponent's application after a null
   * check.
   */
  private AccountAuthenticator accountAuthenticator() {
    return new AccountAuthenticator(
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AuthenticatorService service) {
    injectAuthenticatorService(service);
  }

  /**
   * Hands field injection to AuthenticatorService_MembersInjector and returns the same service it
   * was given.
   */
  private AuthenticatorService injectAuthenticatorService(AuthenticatorService service) {
    AuthenticatorService_MembersInjector.injectAccountAuthDelegate(service, accountAuthDelegate());
    return service;
  }

  /**
   * The interface methods appComponent() and service() forward to the public setters, so both
   * paths share the setters' null check.
   */
  private static final class Builder implements AccountServiceComponent.Builder {
    private Service service;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public Builder service(Service service) {
      setService(service);
      return this;
    }

    public Builder setService(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AccountServiceComponent build() {
      // Throws IllegalStateException if either dependency was never set. The setters already
      // reject null, so this check only catches a setter that was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountServiceComponent(appComponent, service);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
