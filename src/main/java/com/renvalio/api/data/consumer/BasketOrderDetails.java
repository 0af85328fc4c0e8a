/*
 * Extends an existing Address, passed to super(address), with Name, Email and PhoneNumber contact
 * fields; all four arguments are marked @NonNull.
 */
package com.renvalio.api.data.consumer;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BasketOrderDetails extends Address {
    @SerializedName("Name")
    private final String name;
    @SerializedName("Email")
    private final String email;
    @SerializedName("PhoneNumber")
    private final String phoneNumber;

    public BasketOrderDetails(@NonNull String name, @NonNull String email, @NonNull String phoneNumber, @NonNull Address address) {
        super(address);
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

}
