/*
 * Reports whether a set number of milliseconds has passed since the last start() call, measured
 * with the system wall clock.
 */
package com.renvalio.utilities.time;

public class TimeLatch {

    private long durationMillis;
    private long startTime;

    public TimeLatch(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public boolean isElapsed() {
        // The comparison is strict, so exactly durationMillis after start is not yet elapsed;
        // before any start() call, startTime is 0.
        return System.currentTimeMillis() > startTime + durationMillis;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

}
