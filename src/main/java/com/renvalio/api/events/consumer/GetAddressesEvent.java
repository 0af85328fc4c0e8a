/*
 * Wraps an AddressResponse in a successful ApiEvent, or reports failure with an error message or
 * an unauthorized flag, in which case the response stays null.
 */
package com.renvalio.api.events.consumer;

import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.events.ApiEvent;

public class GetAddressesEvent extends ApiEvent {

    private AddressResponse addressResponse;
    /**
     * Set only by the three-boolean constructor, and the message constructor leaves it false even
     * on failure, so an unauthorized failure is recognisable only when that constructor was used.
     */
    private boolean unauthorizedError;

    public GetAddressesEvent(final AddressResponse addressResponse) {
        super(true);
        this.addressResponse = addressResponse;
    }

    @Nullable
    public AddressResponse getAddressResponse() {
        return addressResponse;
    }

    public GetAddressesEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public GetAddressesEvent(final boolean success, final boolean cancelled, final boolean unauthorizedError) {
        super(success, cancelled);
        this.unauthorizedError = unauthorizedError;
    }

    public boolean isUnauthorizedError() {
        return unauthorizedError;
    }
}
