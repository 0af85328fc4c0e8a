// Stands in for Google Analytics v4's ExceptionReporter (no-op; nothing installs it).
package com.google.android.gms.analytics;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    public void setExceptionParser(ExceptionParser exceptionParser) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
    }
}
