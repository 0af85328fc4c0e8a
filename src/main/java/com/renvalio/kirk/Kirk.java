/*
 * Turns each kind of log into a map of string keys to values, serializes it to JSON, appends it to
 * a persistent queue through KirkFile, and then asks KirkJobService to send it to the configured
 * URL. Every log method starts the map with the configuration's default fields, adds its own
 * module fields, and copies the caller's fields last. The static init should run before logging,
 * because persistLog hands the stored application context to KirkJobService, and that context
 * stays null until init sets it.
 */
package com.renvalio.kirk;

import android.content.Context;
import android.util.Log;

import com.renvalio.kirk.logs.CaptainsLog;
import com.renvalio.kirk.logs.DeviceStatsLog;
import com.renvalio.kirk.logs.ExceptionLog;
import com.renvalio.kirk.logs.HttpCallLog;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Kirk {

    private final KirkConfiguration configuration;
    /**
     * Matches a password query parameter up to the next ampersand, ignoring case, so only that
     * value is replaced and later parameters survive.
     */
    private static final Pattern passwordPattern = Pattern.compile("password=[^&]*", Pattern.CASE_INSENSITIVE);
    /**
     * When true, persistLog returns before writing or triggering a send, so nothing is queued.
     */
    private boolean disabled = false;
    /**
     * Shared by all instances and set only by init, which stores the application context.
     */
    private static Context appContext;
    private static boolean debug;

    /**
     * Each instance opens the Paper book named log, so separate Kirk objects use the same stored
     * queue.
     */
    private KirkFile file = new KirkFile();

    public Kirk(KirkConfiguration kirkConfiguration, boolean disabled) {
        this.configuration = kirkConfiguration;
        this.disabled = disabled;
    }

    private String toJson(HashMap<String, Object> stringObjectHashMap) {
        JSONObject json = new JSONObject(stringObjectHashMap);
        return json.toString();
    }


    /**
     * The record is written before the job is triggered. A KryoException during the write is
     * caught inside KirkFile, and the trigger still fires.
     */
    private void persistLog(HashMap<String, Object> logMap) {
        if (disabled) {
            return;
        }

        file.write(toJson(logMap));
        KirkJobService.triggerLog(appContext, new LogData(configuration.getUrl()));
    }

    public static void enableDebug(boolean enableDebug) {
        debug = enableDebug;
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    /**
     * Call this from anywhere in your code or from any service provided it comes after onCreate()
     * preferably from an Application Context
     *
     * @param context
     */
    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so the static field refers
        // to the application and not to one activity. Paper is initialised with it for KirkFile's
        // storage.
        appContext = context.getApplicationContext();
        Paper.init(appContext);
    }


    public static boolean isDebugEnabled() {
        return debug;
    }

    /**
     * Use this to send custom logs, populate the log with fields you want, and call kirk.log(customLog)
     *
     * @param captainsLog
     */
    public void log(CaptainsLog captainsLog) {
        HashMap<String, Object> log = new HashMap<String,Object>();
        configuration.applyDefaultFields(log);
        // Caller fields are copied last, so a key that matches a default field replaces its value.
        log.putAll(captainsLog.getFields());
        persistLog(log);
    }

    /**
     * Logs Device Statistics to your Kirk stream
     *
     * @param context
     */
    public void logDeviceStats(Context context) {
        logDeviceStats(new DeviceStatsLog(context.getApplicationContext()));
    }

    /**
     * Logs a Throwable to the Kirk server
     *
     * @param exception
     */
    public void logException(ExceptionLog exception) {
        if (isDebugEnabled()) {
            String message = "Logging Exception: " + "message:" + exception.getThrowable().getMessage();
        }

        HashMap<String, Object> log = new HashMap<String,Object>();
        configuration.applyDefaultFields(log);
        log.put("Module", "Exceptions");
        log.put("Message", exception.getThrowable().getMessage());
        log.put("StackTrace", Log.getStackTraceString(exception.getThrowable()));
        // These are copied after Module, Message and StackTrace, so a caller field with one of
        // those keys overrides them. For example, a custom Module of Crashes replaces Exceptions.
        log.putAll(exception.getFields());

        persistLog(log);
    }

    /**
     * Logs an Exception as handled
     *
     * @param exception
     */
    public void logHandledException(ExceptionLog exception) {
        HashMap<String, Object> log = new HashMap<String,Object>();
        configuration.applyDefaultFields(log);
        log.put("Module", "Handled_Exceptions");
        log.put("Message", exception.getThrowable().getMessage());
        log.put("StackTrace", Log.getStackTraceString(exception.getThrowable()));
        log.putAll(exception.getFields());

        persistLog(log);
    }

    /**
     * Use this method to log a Http call you want to trace on your stream
     *
     * @param call
     */
    public void logHttpCall(final HttpCallLog call) {

        HashMap<String, Object> log = new HashMap<String,Object>();
        configuration.applyDefaultFields(log);
        log.put("Module", "Networking");
        log.put("HttpMethod", call.getHttpMethod());
        log.put("StatusCode", call.getHttpStatusCode());
        log.put("ResponseTime", call.getHttpResponseTime());
        // Redacted before storing, so a password query value is kept as [redacted]. HttpResponse
        // and the caller fields are stored as given.
        log.put("Url", redactPassword(call.getUrl()));
        log.put("HttpResponse", call.getHttpResponse());
        log.put("NetworkType", call.getNetworkType());
        log.put("NetworkException", call.getNetworkException());
        log.putAll(call.getFields());

        persistLog(log);
    }

    /**
     * Pulls device stats through a DeviceStatsLog
     *
     * @param deviceStatsLog
     */
    public void logDeviceStats(DeviceStatsLog deviceStatsLog) {
        HashMap<String, Object> log = new HashMap<String,Object>();
        configuration.applyDefaultFields(log);
        log.put("Module", "Device Statistics");
        log.putAll(deviceStatsLog.getFields());

        persistLog(log);
    }

    /**
     * Replaces every match. For example, ?user=a&Password=s3&x=1 becomes
     * ?user=a&password=[redacted]&x=1, and the key comes out lowercased because the replacement
     * text is fixed.
     */
    private String redactPassword(String url) {
        Matcher m = passwordPattern.matcher(url);
        return m.replaceAll("password=[redacted]");
    }


}
