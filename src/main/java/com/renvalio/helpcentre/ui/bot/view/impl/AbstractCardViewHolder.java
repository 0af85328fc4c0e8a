/*
 * Base for chat rows that bind a single AttachmentContent through bindData. The package-private
 * constructor limits subclassing to this package, and the card subclasses use isFirstInBatch to
 * decide whether their button is enabled.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import com.renvalio.helpcentre.model.bot.AttachmentContent;

public abstract class AbstractCardViewHolder extends ChatViewHolder {
    AbstractCardViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(AttachmentContent content, boolean isFirstInBatch);
}
