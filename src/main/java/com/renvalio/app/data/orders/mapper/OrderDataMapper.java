/*
 * Copies a database OrdersRecord into an Order field by field, with the order number given to the
 * constructor and every other field set through a setter.
 */
package com.renvalio.app.data.orders.mapper;

import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.data.orders.model.Order;

public class OrderDataMapper {

    public Order transform(OrdersRecord ordersRecord){
        // The order number is the only constructor argument; the rest keep their defaults until
        // set below.
        Order order = new Order(ordersRecord.getOrderNumber());

        order.setCreatedTime(ordersRecord.getCreated());
        order.setDeliveryCharge(ordersRecord.getDeliveryCharge());
        order.setDiscount(ordersRecord.getDiscount());
        order.setEstimatedDeliveryTime(ordersRecord.getEstimatedDeliveryTime());
        order.setIsDelivery(ordersRecord.getIsDelivery());
        // Record getter names differ from the setters in places: getOrderable feeds
        // setIsOrderable, getTotalTipsAmount feeds setTip, getFeeText feeds setPaymentFeeText and
        // getRestaurantPhone feeds setRestaurantPhoneNumber.
        order.setIsOrderable(ordersRecord.getOrderable());
        order.setIsReorderable(ordersRecord.getIsReorderable());
        order.setMultibuyDiscount(ordersRecord.getMultibuyDiscount());
        order.setQuantity(ordersRecord.getQuantity());
        order.setSubTotal(ordersRecord.getSubTotal());
        order.setTotal(ordersRecord.getTotal());
        order.setTip(ordersRecord.getTotalTipsAmount());
        order.setRestaurantName(ordersRecord.getRestaurantName());
        order.setRestaurantAddress(ordersRecord.getRestaurantAddress());
        order.setRestaurantCity(ordersRecord.getRestaurantCity());
        order.setRestaurantPostcode(ordersRecord.getRestaurantPostcode());
        order.setRestaurantPhoneNumber(ordersRecord.getRestaurantPhone());
        order.setRestaurantLogoStandardResUrl(ordersRecord.getRestaurantLogoStandardResUrl());
        order.setPaymentFee(ordersRecord.getPaymentFee());
        order.setPaymentFeeText(ordersRecord.getFeeText());
        order.setOrderId(ordersRecord.getOrderId());
        order.setBasketJeId(ordersRecord.getBasketJeid());
        order.setRestaurantJeId(ordersRecord.getRestaurantJeid());

        return order;
    }

}
