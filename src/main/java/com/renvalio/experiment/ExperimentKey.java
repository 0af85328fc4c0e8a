/*
 * Two test keys, each holding the experiment name string that getValue returns.
 */
package com.renvalio.experiment;

/**
 * Enum value to use for testing.
 */
public enum ExperimentKey {
    VALID_TEST_EXP("BooleanExperiment"),
    INVALID_TEST_EXP("InvalidExperiment");

    private String mValue;

    ExperimentKey(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
