/*
 * Fills a ContactView by delegating to ContactUiUtil with the configuration and resources held by
 * this binder.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView;
import com.renvalio.justrecycle.Binder;

public class ContactBinder implements Binder<HelpCentreNugget, ContactView> {

    private final Resources resources;
    private HelpCentreConfiguration configuration;

    public ContactBinder(HelpCentreConfiguration configuration, Resources resources) {
        this.configuration = configuration;
        this.resources = resources;
    }

    @Override
    public void bind(HelpCentreNugget nugget, ContactView view) {
        // The nugget is ignored, so every nugget bound here produces the same contact block for a
        // given configuration.
        ContactUiUtil.initialiseContactBlock(view, configuration, resources);
    }
}
