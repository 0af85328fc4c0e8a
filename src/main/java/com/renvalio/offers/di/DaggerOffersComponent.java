/*
 * OffersComponent implementation created through a builder that demands an AppComponent before
 * build. The constructor receives that AppComponent but stores nothing, so the built component
 * holds no state of its own.
 */
package com.renvalio.offers.di;

import com.renvalio.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOffersComponent implements OffersComponent {
  private DaggerOffersComponent(AppComponent appComponent) {


  }

  public static OffersComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OffersComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, at set time, with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OffersComponent build() {
      // Throws IllegalStateException if appComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOffersComponent(appComponent);
    }
  }
}
