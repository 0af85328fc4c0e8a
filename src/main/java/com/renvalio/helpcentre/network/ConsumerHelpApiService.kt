/*
 * Wraps the consumer help Retrofit API. The init block builds one OkHttp client, adding a
 * preferences-based application interceptor and a network interceptor that logs each request to
 * kirk. Callback methods also log duration and outcome through logResponse or logFailure before
 * calling the listener. Customisation results are stored on the shared HelpCentreConfiguration.
 * The suspend variant runs on the IO context and folds every exception into one error cause.
 */
package com.renvalio.helpcentre.network

import android.net.Uri
import android.os.SystemClock.elapsedRealtime
import android.text.TextUtils
import android.util.Log.getStackTraceString
import android.util.Pair
import arrow.core.Either
import arrow.core.Try
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.network.listener.CustomisationFlowListener
import com.renvalio.helpcentre.network.listener.CustomisationListener
import com.renvalio.helpcentre.network.listener.DeferredActionListener
import com.renvalio.helpcentre.network.listener.ERROR_DEFERRED
import com.renvalio.helpcentre.network.listener.ERROR_FLOW
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.HttpCallLog
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.date.gson.Converters
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConsumerHelpApiService internal constructor(
    private val renvaLioPreferences: RenvaLioPreferences,
    private val networkConfiguration: NetworkConfiguration,
    private val kirk: Kirk,
    private val configuration: HelpCentreConfiguration,
    private val okHttpClient: OkHttpClient,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Assigned once in init, so every call shares the same Retrofit client and interceptors.
     */
    private val api: ConsumerHelpApi

    init {
        // Registers the project's Gson converters; complex map key serialization writes maps whose
        // keys are not primitives as arrays of key/value pairs.
        val gson = Converters
            .registerAll(GsonBuilder())
            .enableComplexMapKeySerialization()
            .create()

        // The coroutine call adapter lets API methods return Deferred, which
        // getArticleCustomisation awaits.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(createHttpClient())
            .baseUrl(configuration.currentNetworkConfig.consumerHelpApiUrl)
            .build()

        api = retrofit.create(ConsumerHelpApi::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        // newBuilder shares the base client's connection pool and dispatcher and leaves that
        // client unchanged.
        val okClientBuilder = okHttpClient.newBuilder()
        // Application interceptors run once per call, before redirects and retries.
        okClientBuilder.addInterceptor(
            ConsumerHelpApiInterceptor(
                networkConfiguration,
                renvaLioPreferences
            )
        )
        // Network interceptors run for each actual network request, redirects included. Responses
        // served from cache never reach it.
        okClientBuilder.addNetworkInterceptor(
            object : Interceptor {

                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val response = chain.proceed(request)

                    val httpCallLog: HttpCallLog = HttpCallLog.Builder()
                        .setHttpMethod(request.method())
                        .setUrl(request.url().url().toString())
                        .setHttpResponseTime(response.receivedResponseAtMillis())
                        .setHttpStatusCode(response.code())
                        .setNetworkException(response.message())
                        .build()
                    // Logged whatever the status code is, before the response goes back up the
                    // chain.
                    kirk.logHttpCall(httpCallLog)
                    return response
                }
            }
        )
        return okClientBuilder.build()
    }

    /**
     * Async Call to fetch Customisation
     */
    fun fetchCustomisation(
        orderId: String?,
        message: String?,
        sendDataLayer: Boolean,
        correlationId: String?,
        customisationListener: CustomisationListener
    ) {
        // elapsedRealtime is monotonic, so the measured duration does not shift if the wall clock
        // changes.
        val startTimeInMillis = elapsedRealtime()
        api.customisation(orderId, correlationId, message)
            .enqueue(object : Callback<Customisation> {

                override fun onResponse(
                    call: Call<Customisation>,
                    response: retrofit2.Response<Customisation>
                ) {
                    logResponse(startTimeInMillis, call.request(), response.code(), response.message())
                    // Successful means a status code from 200 to 299.
                    if (response.isSuccessful) {
                        val customisation = response.body()
                        // The customisation is stored on the shared configuration before the data
                        // layer is sent and the listener runs, so listeners can read it from
                        // there.
                        configuration.customisation = customisation
                        configuration.sendDataLayerInfo(
                            customisation!!.dataLayer, correlationId, sendDataLayer
                        )
                        customisationListener.onCustomisationLoaded(customisation)
                    } else {
                        // A non-2xx reply is recorded as a handled exception, then the listener
                        // gets only a generic error.
                        crashLogger.logHandledException(Exception("Customisation API fail"))
                        customisationListener.onCustomisationError()
                    }
                }

                override fun onFailure(
                    call: Call<Customisation>,
                    t: Throwable
                ) {
                    // Reached on transport errors or body conversion failures, not on HTTP error
                    // codes.
                    logFailure(startTimeInMillis, call.request(), t)
                    customisationListener.onCustomisationError()
                }
            })
    }

    /**
     * Call for getting Article Actions customisations
     */
    suspend fun getArticleCustomisation(articleId: Long): Either<HelpCentreCause, Customisation> = withContext(coroutineContexts.io) {
        // Any exception thrown while awaiting becomes CONSUMER_HELP_API_ERROR, and the original
        // cause is discarded. Network faults and non-2xx replies are included.
        Try {
            api.getArticleActions(articleId).await()
        }.toEither { HelpCentreCause.CONSUMER_HELP_API_ERROR }
    }

    fun getDeferredAction(
        url: String,
        listener: DeferredActionListener
    ) {
        // A new callback per call, so its start time is captured just before enqueueing.
        api.getDeferredAction(url).enqueue(DeferredActionCallback(listener))
    }

    fun getRequest(
        url: String,
        listener: CustomisationFlowListener
    ) {
        // E.g. "flow/next?step=a&id=1" calls get with path "flow/next" and the map {step="a",
        // id="1"}.
        val pair = splitUrl(url)
        api.get(pair.first, pair.second).enqueue(ChapiCallback(listener))
    }

    fun postRequest(
        url: String,
        data: Map<String, Any>?,
        listener: CustomisationFlowListener
    ) {
        val pair = splitUrl(url)
        // A null body selects the post overload that sends no data map.
        if (data == null) {
            api.post(pair.first, pair.second).enqueue(ChapiCallback(listener))
        } else {
            api.post(pair.first, pair.second, data).enqueue(ChapiCallback(listener))
        }
    }

    private fun logResponse(
        startTimeInMillis: Long,
        request: Request,
        httpStatusCode: Int,
        message: String
    ) {
        // Duration runs from the caller's captured start until the callback fires, so it includes
        // queueing time.
        val httpCallLog = HttpCallLog.Builder()
            .setHttpMethod(request.method())
            .setHttpStatusCode(httpStatusCode)
            .setHttpMethod(request.method())
            .setHttpResponse(message)
            .setUrl(request.url().toString())
            .setHttpResponseTime(elapsedRealtime() - startTimeInMillis)
            .build()
        kirk.logHttpCall(httpCallLog)
    }

    private fun logFailure(
        startTimeInMillis: Long,
        request: Request,
        t: Throwable
    ) {
        val httpCallLog = HttpCallLog.Builder()
            .setHttpMethod(request.method())
            .setUrl(request.url().toString())
            .setHttpResponseTime(elapsedRealtime() - startTimeInMillis)
            .setNetworkException(getStackTraceString(t))
            .build()
        kirk.logHttpCall(httpCallLog)
        // Transport failures also go to the crash logger, wrapped in a new Exception.
        crashLogger.logHandledException(Exception(t))
    }

    private fun splitUrl(urlString: String): Pair<String, Map<String, Any>> {
        // Splits on a literal '?'. dropLastWhile removes trailing empty pieces, so "path?" yields
        // just ["path"] and no parameters.
        val strings = urlString.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val url = strings[0]
        val parameterMap = HashMap<String, Any>()

        // Parameters are parsed only when exactly one '?' is present. With two or more, the map
        // stays empty and only the text before the first '?' is used.
        if (strings.size == 2) {
            // Parses the full string so Uri can decode the query. A relative path still counts as
            // hierarchical, so its query names are available.
            val parsed = Uri.parse(urlString)
            parsed.queryParameterNames.forEach {
                val parameterValues = parsed.getQueryParameters(it)
                // Repeated keys are merged, e.g. "?tag=x&tag=y" becomes tag="x+y".
                val parameterValuesString = TextUtils.join("+", parameterValues)
                parameterMap[it] = parameterValuesString
            }
        }
        return Pair(url, parameterMap)
    }

    /**
     * Inner class so it can reach the service's logResponse and logFailure.
     */
    inner class DeferredActionCallback(val listener: DeferredActionListener) :
        Callback<Action> {
        /**
         * Set when the callback is constructed, which getDeferredAction does right before enqueue.
         */
        private val startTimeMillis = elapsedRealtime()

        override fun onFailure(call: Call<Action>, throwable: Throwable) {
            // Failures go to Logger, kirk and the crash logger before the listener hears of them.
            Logger.e(throwable)
            logFailure(startTimeMillis, call.request(), throwable)
            listener.onFailure(
                ERROR_DEFERRED,
                throwable.localizedMessage
            )
        }

        override fun onResponse(
            call: Call<Action>,
            response: retrofit2.Response<Action>
        ) {
            logResponse(
                startTimeMillis,
                call.request(),
                response.code(),
                response.message()
            )
            if (response.isSuccessful) {
                listener.onActionResponse(response.body()!!)
            } else {
                // HTTP errors pass the real status code, so listeners can tell them apart from the
                // ERROR_DEFERRED used for transport failures.
                listener.onFailure(response.code(), response.message())
            }
        }
    }

    /**
     * Same flow as DeferredActionCallback, but for flow responses, with ERROR_FLOW as the
     * transport failure code.
     */
    inner class ChapiCallback(private val listener: CustomisationFlowListener) :
        Callback<ConsumeHelpApiFlowResponse> {
        private val startTimeMillis = elapsedRealtime()

        override fun onFailure(
            call: Call<ConsumeHelpApiFlowResponse>,
            throwable: Throwable
        ) {
            Logger.e(throwable)
            logFailure(startTimeMillis, call.request(), throwable)
            listener.onFailure(ERROR_FLOW, throwable.localizedMessage)
        }

        override fun onResponse(
            call: Call<ConsumeHelpApiFlowResponse>,
            response: retrofit2.Response<ConsumeHelpApiFlowResponse>
        ) {
            logResponse(
                startTimeMillis,
                call.request(),
                response.code(),
                response.message()
            )
            if (response.isSuccessful) {
                listener.onFlowResponse(response.body()!!)
            } else {
                // Non-2xx replies report the HTTP status code and message, not ERROR_FLOW.
                listener.onFailure(response.code(), response.message())
            }
        }
    }
}
