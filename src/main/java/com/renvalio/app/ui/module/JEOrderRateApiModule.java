/*
 * Contract for modules that build an OrderRate from a mock-mode flag, a RestAdapter, observable
 * storage and the Application.
 */
package com.renvalio.app.ui.module;

import android.app.Application;

import com.renvalio.api.OrderRate;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import retrofit.RestAdapter;

public interface JEOrderRateApiModule {
    OrderRate providesOrderRate(boolean mockMode, RestAdapter restAdapter, RetrofitObservableStorage storage, Application app);
}
