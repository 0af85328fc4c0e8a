/*
 * Info screen that shows the EULA: onCreate sets its title, then displays HTML read from a bundled
 * raw resource, so loadContent has nothing to fetch.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;
import com.renvalio.utilities.io.ResourcesUtil;

public class EulaActivity extends InfoActivity {

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadContent() {
        // Activity content is non-web-based, so ignore.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle(R.string.dialog_title_eula);
        // The whole raw resource is read into a string and passed as HTML in one call, once per
        // onCreate.
        loadDataWithBaseURL(null, ResourcesUtil.readStringFromRawResource(R.raw.eula, this), "text/html", "utf-8", null);
    }
}
