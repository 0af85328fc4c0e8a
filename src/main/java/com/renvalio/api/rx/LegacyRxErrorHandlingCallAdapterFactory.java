/*
 * Adapts Retrofit calls whose declared return type is an RxJava 1 Observable by delegating to
 * RxJava's standard adapter, then mapping any error that Observable emits into a
 * RetrofitException. Non-200 responses become HTTP errors carrying the request URL, the response
 * and the Retrofit instance. I/O failures become network errors, and anything else becomes an
 * unexpected error. Other return types are declined so Retrofit can consult its other factories.
 */
package com.renvalio.api.rx;

import androidx.annotation.NonNull;

import com.renvalio.network.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Scheduler;

public class LegacyRxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory original;

    private LegacyRxErrorHandlingCallAdapterFactory() {
        this.original = RxJavaCallAdapterFactory.create();
    }

    /**
     * Observables from the wrapped factory subscribe on the given scheduler, while the no-argument
     * variant leaves scheduling to the caller.
     */
    private LegacyRxErrorHandlingCallAdapterFactory(Scheduler scheduler) {
        this.original = RxJavaCallAdapterFactory.createWithScheduler(scheduler);
    }

    public static CallAdapter.Factory create() {
        return new LegacyRxErrorHandlingCallAdapterFactory();
    }

    public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
        return new LegacyRxErrorHandlingCallAdapterFactory(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        Class<?> rawType = CallAdapter.Factory.getRawType(returnType);

        if (isSupportedRawType(rawType)) {
            //Convert Retrofit error to RetrofitException error
            return new RxCallAdapterWrapper(retrofit, original.get(returnType, annotations, retrofit));
        }
        // Null tells Retrofit this factory does not handle the type, so a Single or Call return
        // type falls through to the next factory.
        return null;

    }

    private boolean isSupportedRawType(Class<?> rawType) {
        return rawType == Observable.class;
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, Object> wrapped;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, Object> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // The wrapped adapter's Observable is used raw, so the mapping needs no element type.
            // Emitted values pass through unchanged, and only the terminal error is replaced.
            return ((Observable) wrapped.adapt(call)).onErrorResumeNext(o -> Observable.error(asRetrofitException((Throwable) o)));
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // We had non-200 http error
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response();
                // The URL comes from the request attached to the raw response, which is the
                // request that produced this error response.
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            // A network error happened
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            // We don't know what happened. We need to simply convert to an unknown error
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
