/*
 * Sets the header view's title from the string the nugget already holds.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.ui.helpcentre.nuggets.HeaderNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.HeaderView;
import com.renvalio.justrecycle.Binder;

public class HeaderBinder implements Binder<HeaderNugget, HeaderView> {
    @Override
    public void bind(HeaderNugget nugget, HeaderView view) {
        view.setTitle(nugget.getTitle());
    }
}
