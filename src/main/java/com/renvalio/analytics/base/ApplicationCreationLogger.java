/*
 * Declares one callback that receives the Application to log its creation.
 */
package com.renvalio.analytics.base;

import android.app.Application;

public interface ApplicationCreationLogger {

    void logApplicationOnCreated(Application application);

}
