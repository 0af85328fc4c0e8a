// Stands in for the AppDynamics EUM agent's InstrumentationCallbacks: sets the listeners it wraps, reports nothing.
package com.appdynamics.eumagent.runtime;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setOnItemClickListenerCalled(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }

    public static void loadUrlCalled(WebView webView) {
    }

    public static void onPageFinishedCalled(Object client, WebView view, String url) {
    }

    public static void onCreateCalled(Object component, Bundle savedInstanceState) {
    }

    public static void onStartCalled(Object component) {
    }

    public static void onRestartCalled(Object component) {
    }

    public static void onResumeCalled(Object component) {
    }

    public static void onPauseCalled(Object component) {
    }

    public static void onStopCalled(Object component) {
    }

    public static void onDestroyCalled(Object component) {
    }

    public static void onConfigurationChangedCalled(Object component, Configuration configuration) {
    }

    public static void dispatchTouchEventCalled(Object component, MotionEvent event) {
    }
}
