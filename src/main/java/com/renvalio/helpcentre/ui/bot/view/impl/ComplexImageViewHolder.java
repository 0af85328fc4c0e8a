/*
 * Chat row that shows one image loaded by Picasso from a URL. The image view serves as both the
 * styled inner container and the click target. A click hands the stored URL to the action
 * listener.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.ComplexImageView;
import com.squareup.picasso.Picasso;

public class ComplexImageViewHolder extends ChatViewHolder implements ComplexImageView, View.OnClickListener {
    private ImageView imageView;

    private final BotActionListener actionListener;
    /**
     * Kept so onClick reports the URL of the image currently bound; it is null until setUrl runs.
     */
    private String url;

    public ComplexImageViewHolder(View itemView, BotActionListener actionListener) {
        super(itemView);
        this.actionListener = actionListener;
    }

    @Override
    protected View getInnerContainer() {
        // Returning the image view lets setMessageStyle align the image itself to the left or
        // right.
        return imageView;
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.iv_bot_image);
        // The holder itself is the click listener, so every click goes through onClick below.
        InstrumentationCallbacks.setOnClickListenerCalled(imageView, this);
    }

    @Override
    public void onClick(View view) {
        actionListener.onThumbnailClicked(url);
    }

    @Override
    public void setUrl(String url) {
        // The URL is stored before loading starts, so a click during loading already reports it.
        this.url = url;
        Picasso.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }
}
