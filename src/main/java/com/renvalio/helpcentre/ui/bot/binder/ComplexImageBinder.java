/*
 * Binds an image row: after the shared styling, it hands the view the URL read from the nugget's
 * attachment content.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.ComplexImageNugget;
import com.renvalio.helpcentre.ui.bot.view.ComplexImageView;

public class ComplexImageBinder extends BaseBotBinder<ComplexImageNugget, ComplexImageView> {

    @Override
    public void bind(ComplexImageNugget complexImageNugget, ComplexImageView view) {
        super.bind(complexImageNugget, view);
        view.setUrl(complexImageNugget.getUrl());
    }
}
