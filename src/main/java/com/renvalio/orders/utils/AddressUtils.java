/*
 * Turns the delivery address of an order's consumer, or the postal address of its restaurant, into
 * one comma-separated line: the address lines joined, then the city, then the postal code, with
 * empty parts left out.
 */
package com.renvalio.orders.utils;

import android.text.TextUtils;

import com.renvalio.ordersapi.model.AddressInfo;
import com.renvalio.ordersapi.model.Order;

import java.util.List;

import javax.inject.Inject;

public class AddressUtils {

    @Inject
    public AddressUtils() {
    }

    private String formatAddress(String line, String city, String postCode) {

        String formattedLine = "";
        String formattedCity = "";
        String formattedPostCode = "";
        String formattedAddress;

        if (!TextUtils.isEmpty(line)) {
            formattedLine = line + ", ";
        }

        if (!TextUtils.isEmpty(city)) {
            formattedCity = city + ", ";
        }

        if (!TextUtils.isEmpty(postCode)) {
            formattedPostCode = postCode;
        }

        formattedAddress = formattedLine + formattedCity + formattedPostCode;

        return formattedAddress;
    }

    public String buildConsumerAddress(Order order) {

        AddressInfo consumerAddress = order.getConsumerInfo()
                .getDeliveryAddress();

        String line = joinAddressLines(consumerAddress
                .getAddressLines());
        String city = consumerAddress.getCity();
        String postCode = consumerAddress.getPostalCode();

        return formatAddress(line, city, postCode);
    }

    public String buildRestaurantAddress(Order order) {

        AddressInfo restaurantAddress = order.getRestaurantInfo()
                .getPostalAddress();

        String line = joinAddressLines(restaurantAddress
                .getAddressLines());
        String city = restaurantAddress.getCity();
        String postCode = restaurantAddress.getPostalCode();

        return formatAddress(line, city, postCode);
    }

    /**
     * An empty list joins to an empty string, which formatAddress then drops.
     */
    private String joinAddressLines(List<String> addressLines) {
        return TextUtils.join(", ", addressLines);
    }

}
