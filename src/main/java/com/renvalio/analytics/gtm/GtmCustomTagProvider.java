/*
 * Implements the Tag Manager CustomTagProvider by passing each execute call's variables to the
 * shared GtmCustomTagManager, looked up when an instance is constructed.
 */
package com.renvalio.analytics.gtm;

import androidx.annotation.Keep;

import com.google.android.gms.tagmanager.CustomTagProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

@Keep
@SuppressWarnings("unused") // used through GTM
public class GtmCustomTagProvider implements CustomTagProvider {
    private static GtmCustomTagManager sGtmCustomTagManager;

    /**
     * Throws InvocationTargetException if GtmCustomTagManager.getInstance has not run yet.
     */
    public GtmCustomTagProvider() throws InvocationTargetException {
        sGtmCustomTagManager = GtmCustomTagManager.getExistingInstance();
    }

    @Override
    public void execute(Map<String, Object> variables) {
        sGtmCustomTagManager.executeTag(variables);
    }
}
