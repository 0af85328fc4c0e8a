/*
 * Groups the channel settings and the per-event notification settings for transactional messages
 * under their JSON keys.
 */
package com.renvalio.api.data.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transactional {
    @SerializedName("channel")
    @Expose
    private Channel channel;

    @SerializedName("notification")
    @Expose
    private Notification notification;

    /**
     * Leaves notification null, so getNotification returns null for objects made this way.
     */
    public Transactional(Channel channel) {
        this.channel = channel;
    }

    public Transactional(Channel channel, Notification notification) {
        this.channel = channel;
        this.notification = notification;
    }

    public Channel getChannel() {
        return channel;
    }

    public Notification getNotification() {
        return notification;
    }
}
