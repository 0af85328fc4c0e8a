/*
 * Retrofit call-adapter factory that wraps RxJava 2's standard adapter, so that failures of
 * Observable, Single and Completable calls reach subscribers as RetrofitException. get passes the
 * return type to the delegate factory and wraps the adapter it returns. adapt then attaches an
 * onErrorResumeNext that converts each throwable. The conversion maps HttpException to HTTP,
 * IOException to NETWORK and everything else to UNEXPECTED. Any other return type gets null, so
 * Retrofit moves on to the next registered factory.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Does the actual Call-to-reactive adaptation. The scheduler variant makes the adapted streams
     * subscribe on the given scheduler by default.
     */
    private final RxJava2CallAdapterFactory delegate;

    private RxErrorHandlingCallAdapterFactory() {
        delegate = RxJava2CallAdapterFactory.create();
    }

    private RxErrorHandlingCallAdapterFactory(Scheduler scheduler) {
        delegate = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
        return new RxErrorHandlingCallAdapterFactory(scheduler);
    }

    /**
     * Flowable and Maybe are not listed, so calls returning them are left to other factories.
     */
    private boolean isSupportedRawType(Class<?> rawType) {
        return rawType == Observable.class || rawType == Single.class || rawType == Completable.class;
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // The check uses the raw type only, so Single<Foo> and Single<Response<Foo>> both match.
        // The delegate's adapter decides how the body is emitted.
        if (isSupportedRawType(getRawType(returnType)))
            return new RxCallAdapterWrapper(retrofit, delegate.get(returnType, annotations, retrofit));
        return null;
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, Object> callAdapter;
        private final Retrofit retrofit;

        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, Object> callAdapter) {
            this.retrofit = retrofit;
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(@NonNull Call<R> call) {
            // The adapted object is tested against Single, Observable and Completable in that
            // order. A result of none of these types is returned unchanged, without error mapping.
            Object observable = callAdapter.adapt(call);
            if(observable instanceof Single) {
                Function<Throwable, SingleSource> error = new Function<Throwable, SingleSource>() {
                    @Override
                    public SingleSource apply(@NonNull Throwable throwable) throws Exception {
                        return Single.error(toRetrofitException(throwable));
                    }
                };
                // onErrorResumeNext swaps the failure for a new error signal. Downstream onError
                // therefore sees the RetrofitException and never the raw throwable.
                return ((Single) observable).onErrorResumeNext(error);
            }
            if (observable instanceof Observable) {
                Function<Throwable, ObservableSource> error = new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(toRetrofitException(throwable));
                    }
                };
                return ((Observable) observable).onErrorResumeNext(error);
            }
            if (observable instanceof Completable) {
                Function<Throwable, CompletableSource> error = new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull Throwable throwable) throws Exception {
                        return Completable.error(toRetrofitException(throwable));
                    }
                };
                return ((Completable) observable).onErrorResumeNext(error);
            }
            return observable;
        }

        @Override
        public Type responseType() {
            // Reports the delegate's response type, so Retrofit picks the same body converter it
            // would use without the wrapper.
            return callAdapter.responseType();
        }

        /**
         * HttpException is tested first. The IOException branch covers transport failures such as
         * connection errors and timeouts, and whatever remains becomes UNEXPECTED.
         */
        private RetrofitException toRetrofitException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                // The URL comes from the request behind the raw OkHttp response. Only the Response
                // and URL are kept here, not the HttpException as a cause.
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
