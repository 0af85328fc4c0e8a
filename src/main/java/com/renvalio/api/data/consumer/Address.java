/*
 * A Gson-mapped consumer address that can also be Java-serialized, with each field bound to the
 * JSON key in its annotation. The eight-argument constructor sets every field except postCode. The
 * copy constructor carries postCode over, and setPostCode can change it later.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved address of the consumer; toString gives the one-line text shown to the user.
 */
public class Address implements Serializable {
    @SerializedName("AddressId")
    private Integer addressId;
    @SerializedName("AddressName")
    private String addressName;
    @SerializedName("Line1")
    private String line1;
    @SerializedName("Line2")
    private String line2;
    @SerializedName("Line3")
    private String line3;
    @SerializedName("Line4")
    private String line4;
    @SerializedName("City")
    private String city;
    @SerializedName("ZipCode")
    private String zipCode;
    @SerializedName("PostCode")
    private String postCode;

    public Address(Integer addressId, String addressName, String line1, String line2, String line3,
                   String line4, String city, String zipCode) {
        this.addressId = addressId;
        this.addressName = addressName;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.city = city;
        this.zipCode = zipCode;
    }

    public Address(Address address) {
        this(address.addressId, address.addressName, address.line1, address.line2, address.line3,
                address.line4, address.city, address.zipCode);
        // postCode is not a constructor parameter, so the copy sets it separately after
        // delegating.
        this.postCode = address.postCode;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public String getLine4() {
        return line4;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public String toString() {
        // Joins the trimmed parts that are not blank with ", " and skips null and whitespace-only
        // values; e.g. line1 " 1 High St ", line2 null, city "Leeds" gives "1 High St, Leeds".
        // addressName and postCode never appear, and an address with no usable part gives an empty
        // string.
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{line1, line2, line3, line4, city, zipCode}) {
            if (part != null && !part.trim().isEmpty()) {
                // The separator goes before every kept part except the first, so no leading or
                // trailing comma appears.
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part.trim());
            }
        }
        return text.toString();
    }
}
