/*
 * Reports an address deletion: the Address constructor marks success and keeps the given address,
 * and the two other constructors forward to ApiEvent with either an error message or an
 * unauthorized flag.
 */
package com.renvalio.api.events.consumer;

import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.events.ApiEvent;

public class DeleteAddressEvent extends ApiEvent {

    private Address address;
    private boolean unauthorizedError;

    public DeleteAddressEvent(final Address address) {
        super(true);
        this.address = address;
    }

    /**
     * Returns null unless the Address constructor was used and was given a non-null address.
     */
    @Nullable
    public Address getAddress() {
        return address;
    }

    public DeleteAddressEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public DeleteAddressEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }
}
