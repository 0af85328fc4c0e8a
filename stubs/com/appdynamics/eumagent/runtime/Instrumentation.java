// Stands in for the AppDynamics EUM agent's Instrumentation (no-op).
package com.appdynamics.eumagent.runtime;

public final class Instrumentation {
    private Instrumentation() {
    }

    public static void start(AgentConfiguration configuration) {
    }

    public static void startTimer(String name) {
    }

    public static void stopTimer(String name) {
    }
}
