package com.renvalio.uitesttools.runner;

import android.os.Bundle;

import androidx.test.runner.AndroidJUnitRunner;

public class CustomArgsTestRunner extends AndroidJUnitRunner {

    /**
     * Kept from onCreate so the screenshot check can read the runner arguments later.
     */
    private Bundle arguments;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        arguments = args;
    }

    /**
     * Determine whether test screenshots should be taken
     * Screenshots are taken unless the "screenshots" argument is given with a value other than "true"
     */
    public boolean shouldTakeScreenshots() {
        // enable screenshots if this variable doesn't exist
        // enable if explicitly enabled
        return arguments == null || !arguments.containsKey("screenshots") || "true".equals(arguments.getString("screenshots"));
    }
}
