/*
 * A single-constant enum whose flag lets an action run once per process; the flag is set only
 * after execute returns normally.
 */
package com.renvalio.app;

public enum OnlyOnceExecutor {
    APP_START;

    boolean executed = false;

    public void executeOnlyOnce(Executable executable) {
        if (!executed) {
            executable.execute();
            executed = true;
        }
    }

    public interface Executable {
        void execute();
    }
}
