/*
 * Address list response that also names which address is the default one, by id.
 */
package com.renvalio.api.data.consumer;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddressResponse {
    @SerializedName("Addresses")
    private List<Address> addresses = new ArrayList<>();

    @SerializedName("DefaultAddress")
    private Integer defaultAddress;

    public List<Address> getAddresses() {
        return addresses;
    }

    /**
     * Returns the first address whose id equals the default id, or null when none matches; for
     * example, ids 3 and 7 with default 7 return the second address, and a null default id matches
     * none.
     */
    @Nullable
    public Address getDefaultAddress() {
        for (Address address : addresses) {
            if (address.getAddressId().equals(defaultAddress)) {
                return address;
            }
        }
        return null;
    }

    @Nullable
    public Integer getDefaultAddressId() {
        return defaultAddress;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setDefaultAddressId(Integer defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
