// Stands in for Google Tag Manager's CustomTagProvider.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> variables);
}
