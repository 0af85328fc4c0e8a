/*
 * Holds the channel settings for marketing messages under the JSON key "channel", nested inside
 * ConsumerPreferenceResponse.
 */
package com.renvalio.api.data.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Marketing {
    @SerializedName("channel")
    @Expose
    private Channel channel;

    public Marketing(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }
}
