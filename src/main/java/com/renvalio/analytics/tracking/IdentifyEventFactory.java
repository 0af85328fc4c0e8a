/*
 * Builds "Identify" tracking events that describe the user. create requires the auth type, which
 * the constructor adds first. The optional with... methods then add user, conversation and payment
 * data to the same builder before build is called. Login state is recorded only when
 * withIsLoggedIn is called, and it accepts either value.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.utilities.Hasher;
import com.renvalio.utilities.formatting.Strings;

import java.util.Locale;

public class IdentifyEventFactory {

    private final TrackingEvent.Builder builder;

    private IdentifyEventFactory(@NonNull final String authType) {
        builder = TrackingEvent.builder().setType("Identify").addData("userData_authType", authType);
    }

    private String hashEmail(String email) {
        if (Strings.isNullOrEmpty(email))
            return "";

        return Hasher.getSha256Hash(email.toLowerCase(Locale.ROOT));
    }

    public static IdentifyEventFactory create(@NonNull final String authType) {
        return new IdentifyEventFactory(authType);
    }

    public TrackingEvent build() {
        return builder.build();
    }

    /**
     * Stored under userData_auser.
     */
    public IdentifyEventFactory withAnonymousUserId(@NonNull final String anonymousUserId) {
        builder.addData("userData_auser", anonymousUserId);
        return this;
    }

    public IdentifyEventFactory withAuthMethod(@NonNull final String authMethod) {
        builder.addData("userData_signinType", authMethod);
        return this;
    }

    /**
     * Marked nullable, so a null status is passed to the builder as it is.
     */
    public IdentifyEventFactory withConsumerStatus(@Nullable final String consumerStatus) {
        builder.addData("userData_consumerStatus", consumerStatus);
        return this;
    }

    public IdentifyEventFactory withConversationId(@NonNull final String conversationId) {
        builder.addData("conversationId", conversationId);
        return this;
    }

    /**
     * Only the hash from hashEmail is added; the raw address is not.
     */
    public IdentifyEventFactory withEmail(@NonNull final String email) {
        builder.addData("userData_emailHash", hashEmail(email));
        return this;
    }

    public IdentifyEventFactory withGlobalUserId(@NonNull final String globalUserId) {
        builder.addData("userData_globalUserId", globalUserId);
        return this;
    }

    /**
     * Takes a primitive boolean, so unlike ComplexEventFactory.withIsLoggedIn it cannot receive
     * null.
     */
    public IdentifyEventFactory withIsLoggedIn(final boolean isLoggedIn) {
        builder.addData("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public IdentifyEventFactory withNativePayment(final String pay) {
        builder.addData("platformData_nativePayment", pay);
        return this;
    }

    public IdentifyEventFactory withUserId(@NonNull final String userId) {
        builder.addData("userData_userId", userId);
        return this;
    }
}
