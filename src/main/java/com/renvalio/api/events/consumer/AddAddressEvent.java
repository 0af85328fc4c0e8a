/*
 * Reports the result of adding an address as an ApiEvent: the single-argument constructor marks
 * success and stores the address, while the other constructors leave the address null and differ
 * only in whether an error message or an unauthorized flag is recorded.
 */
package com.renvalio.api.events.consumer;

import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.events.ApiEvent;

public class AddAddressEvent extends ApiEvent {

    private Address address;
    private boolean unauthorizedError;

    public AddAddressEvent(final Address address) {
        super(true);
        this.address = address;
    }

    /**
     * Null whenever a constructor other than the Address one was used.
     */
    @Nullable
    public Address getAddress() {
        return address;
    }

    public AddAddressEvent(final boolean success, final boolean cancelled) {
        super(success, cancelled);
    }

    public AddAddressEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public AddAddressEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }
}
