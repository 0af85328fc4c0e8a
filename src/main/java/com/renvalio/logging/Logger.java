/*
 * Static debug helpers whose bodies run only after enableDebug(true) sets a shared flag. Until
 * then, and after enableDebug(false), every call returns without doing any work. The formatting
 * variants and logState call String.format, and the Throwable variants build a stack-trace string,
 * only while the flag is on.
 */
package com.renvalio.logging;

import android.util.Log;

/**
 * Logging helper gated on a debug flag set through enableDebug.
 */
public final class Logger {

    public static final String LOG_TAG = "renvalio";

    /**
     * Starts as false by Java's default for fields, and every method below reads it.
     */
    private static boolean debugEnabled;

    private Logger() {
    }

    public static void enableDebug(boolean activate) {
        debugEnabled = activate;
    }

    public static void d(String tag) {
        if (debugEnabled) {
        }
    }

    public static void w(String tag) {
        if (debugEnabled) {
        }
    }

    public static void i(String tag) {
        if (debugEnabled) {
        }
    }

    public static void e(String tag) {
        if (debugEnabled) {
        }
    }

    public static void d(String tag, String message) {
        if (debugEnabled) {
        }
    }

    public static void w(String tag, String message) {
        if (debugEnabled) {
        }
    }

    public static void i(String tag, String message) {
        if (debugEnabled) {
        }
    }

    public static void e(String tag, String message) {
        if (debugEnabled) {
        }
    }

    /**
     * Formatting runs only inside the flag check. So a message whose placeholders do not match
     * args throws IllegalFormatException only when debug is enabled.
     */
    public static void d(String tag, String message, Object... args) {
        if (debugEnabled) {
            String.format(message, args);
        }
    }

    public static void w(String tag, String message, Object... args) {
        if (debugEnabled) {
            String.format(message, args);
        }
    }

    public static void i(String tag, String message, Object... args) {
        if (debugEnabled) {
            String.format(message, args);
        }
    }

    public static void e(String tag, String message, Object... args) {
        if (debugEnabled) {
            String.format(message, args);
        }
    }

    public static void e(Throwable throwable) {
        if (debugEnabled) {
            Log.getStackTraceString(throwable);
        }
    }

    public static void e(String tag, Throwable throwable) {
        if (debugEnabled) {
            Log.getStackTraceString(throwable);
        }
    }

    public static void logState(String tag, String name, String state) {
        if (debugEnabled) {
            // Example: name "Auth" and state "READY" fill the pattern "[%s] %s" as "[Auth] READY"
            // through the varargs d overload.
            d(tag, "[%s] %s", name, state);
        }
    }

    public static void logState(String tag, String name) {
        // Passes an empty state, so the bracketed name is followed only by a space, as in "[Auth]
        // ".
        logState(tag, name, "");
    }

    /**
     * Formats message with args first, then wraps the result as "[name] message". A percent sign
     * produced by the first step does no harm, because the second format only inserts it as a %s
     * value.
     */
    public static void logState(String tag, String name, String message, Object... args) {
        if (debugEnabled) {
            message = String.format(message, args);
            String.format("[%s] %s", name, message);
        }
    }
}
