// Stands in for Firebase Performance's Trace (no-op).
package com.google.firebase.perf.metrics;

public class Trace {
    public void start() {
    }

    public void stop() {
    }
}
