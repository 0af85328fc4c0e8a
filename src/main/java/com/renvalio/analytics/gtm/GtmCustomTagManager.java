/*
 * Holds one shared manager that forwards tag parameter maps to an AnalyticsCommonTagProvider built
 * from the given AnalyticsTools' tag tools. getInstance must run before GtmCustomTagProvider is
 * constructed, because the provider reaches the manager only through getExistingInstance, which
 * throws while none exists.
 */
package com.renvalio.analytics.gtm;

import com.renvalio.analytics.AnalyticsCommonTagProvider;
import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.utils.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class GtmCustomTagManager {

    private final AnalyticsTools tools;
    private static GtmCustomTagManager instance;
    private AnalyticsCommonTagProvider tagProvider;

    GtmCustomTagManager(AnalyticsTools tools) {
        this.tools = tools;
        // Tag provider debug and error messages go to the app logger under the tag
        // AnalyticsModule.
        tagProvider = new AnalyticsCommonTagProvider(tools.getAnalyticsTagTools(), new Logger() {
            @Override
            public void logD(String message) {
                com.renvalio.logging.Logger.d("AnalyticsModule", message);
            }

            @Override
            public void logE(String message) {
                com.renvalio.logging.Logger.e("AnalyticsModule", message);
            }
        });
    }

    void executeTag(Map<String, Object> parameters) {
        if (tagProvider != null) {
            tagProvider.executeTag(parameters);
        }
    }

    static GtmCustomTagManager getExistingInstance() throws InvocationTargetException {
        if (instance != null) {
            return instance;
        } else {
            // InvocationTargetException matches what the GtmCustomTagProvider constructor
            // declares, so the failure propagates from there.
            throw new InvocationTargetException(
                    new Exception("GtmCustomTagManager no-arg getInstance() should only be invoked by GtmCustomTagProvider"));
        }
    }

    /**
     * Only the first call's tools are used; later calls return the existing instance whatever they
     * pass.
     */
    public static GtmCustomTagManager getInstance(AnalyticsTools tools) {
        // TODO more thread-safe
        if (instance == null) {
            instance = new GtmCustomTagManager(tools);
        }
        return instance;
    }

    public void addAnalyticsTagTool(AnalyticsTagTool tool) {
        tagProvider.addAnalyticsTagTool(tool);
    }

    public AnalyticsTools getAnalyticsTools() {
        return tools;
    }
}
