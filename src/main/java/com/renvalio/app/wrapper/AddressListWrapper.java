/*
 * Serializable holder for a list of Address values. The getter returns the exact list reference
 * passed to the constructor, null included.
 */
package com.renvalio.app.wrapper;

import com.renvalio.api.data.consumer.Address;

import java.io.Serializable;
import java.util.List;

public class AddressListWrapper implements Serializable {
    private List<Address> addresses;

    public AddressListWrapper(List<Address> list) {
        this.addresses = list;
    }

    public List<Address> getAddresses() {
        return this.addresses;
    }
}
