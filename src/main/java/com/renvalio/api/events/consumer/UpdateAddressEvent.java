/*
 * Reports an address update, storing the Address on success; the other constructors forward
 * success and cancelled to ApiEvent, optionally with an error message or an unauthorized flag, and
 * leave the address null.
 */
package com.renvalio.api.events.consumer;

import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.events.ApiEvent;

public class UpdateAddressEvent extends ApiEvent {

    private Address address;
    private boolean unauthorizedError;

    public UpdateAddressEvent(final Address address) {
        super(true);
        this.address = address;
    }

    @Nullable
    public Address getAddress() {
        return address;
    }

    /**
     * A two-flag failure with no message, leaving unauthorizedError false.
     */
    public UpdateAddressEvent(final boolean success, final boolean cancelled) {
        super(success, cancelled);
    }

    public UpdateAddressEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public UpdateAddressEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }
}
