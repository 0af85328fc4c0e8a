/*
 * Info screen that shows acknowledgements as HTML read from a bundled raw resource, titled from a
 * string resource after the inherited creation steps have run.
 */
package com.renvalio.app.ui.info;

import android.os.Bundle;

import com.renvalio.app.R;
import com.renvalio.utilities.io.ResourcesUtil;

public class AcknowledgementsActivity extends InfoActivity {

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

        getSupportActionBar().setTitle(R.string.dialog_title_acknowledgements);
        // The page is pushed here once in onCreate rather than through loadContent, with the whole
        // raw resource read into one string first.
        loadDataWithBaseURL(null, ResourcesUtil.readStringFromRawResource(R.raw.acknowledgements, this), "text/html", "utf-8", null);
    }
}
