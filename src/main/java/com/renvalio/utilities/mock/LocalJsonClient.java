/*
 * Loads mock API responses from JSON assets and delivers them through RxJava or a callback. The
 * Observable form opens mocks/<scenario>/<filename>.json, with the scenario taken from debug
 * preferences, parses it with Gson into the requested class, then emits one item and completes.
 * The callback form runs that work on the io scheduler, keeps the emitted item in a field, and
 * passes it to onSuccess on the main thread at completion. It returns a wrapper that cancels
 * delivery.
 */
package com.renvalio.utilities.mock;

import android.content.Context;

import com.google.gson.Gson;
import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;
import com.renvalio.utilities.formatting.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocalJsonClient<T>
{
  private final Context context;
  /**
   * Holds the item from onNext until onCompleted hands it on; every request made through this
   * client shares this one field.
   */
  private T response;

  public LocalJsonClient(Context context)
  {
    this.context = context;
  }

  public Subscription getResponse(String filename, Class<T> clazz, final GenericResponseCallback<T>
    responseCallback)
  {
    rx.Subscription subscription =
      getResponse(filename, clazz)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<T>()
        {
          @Override
          public void onCompleted()
          {
            responseCallback.onSuccess(response);
          }

          @Override
          public void onError(Throwable e)
          {
          }

          @Override
          public void onNext(T response)
          {
            LocalJsonClient.this.response = response;
          }
        });
        return new MockSubscription(subscription);
  }

  public Observable<T> getResponse(final String filename, final Class<T> clazz)
  {
    return Observable.create(subscriber -> {
      Gson gson = new Gson();

      try
      {
        final String mockScenario = getMockScenario();

        InputStream inputStream = context.getAssets().open(
            String.format("mocks/%s/%s.json", mockScenario, filename));

        T response;
        try
        {
          response = gson.fromJson(new BufferedReader(new InputStreamReader(inputStream)), clazz);
        }
        finally
        {
          // Runs even if parsing throws, so the asset stream is always closed.
          inputStream.close();
        }

        // Skips emitting to a subscriber that has already cancelled.
        if (!subscriber.isUnsubscribed())
        {
          subscriber.onNext(response);
          subscriber.onCompleted();
        }
      }
      catch (IOException e)
      {
        if (!subscriber.isUnsubscribed())
        {
          subscriber.onError(e);
        }
      }
    });
  }

  private String getMockScenario()
  {
    final String mockScenario = DebugPreferences.getInstance().getDebugMockScenario();
    // Null, empty or "none" fall back to "default", so scenario "none" with filename "users" reads
    // mocks/default/users.json.
    return Strings.isNullOrEmpty(mockScenario) || mockScenario.equals("none") ? "default" : mockScenario;
  }
}
