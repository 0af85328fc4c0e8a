/*
 * Reads a basket response from a JSON input stream into a result object. The constructor parses
 * the top-level object property by property. Basket totals, flags, errors, prompts, taxes and
 * service type go through setters that forward to a BasketResponseBase, while the order-item list
 * is kept in this object's own field. Nested arrays are read by entity readers from the supplied
 * provider. The getters read back from the same two places, so the delegating ones rely on parsing
 * having created basketResponse.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class RemoveProductResult extends ServiceResult {
    /**
     * Kept here rather than in basketResponse; setOrderItems and getOrderItems never touch the
     * delegate.
     */
    private List<OrderItem> orderItems;
    /**
     * Backs every setter and getter except the order-item pair. It is created only inside the
     * constructor when a stream is given, so with a null stream it stays null.
     */
    private BasketResponseBase basketResponse;

    /**
     * A null inputStream skips parsing entirely and leaves every field unset. An IOException from
     * the stream or from a nested reader propagates after the finally block has run.
     */
    public RemoveProductResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException {
        JsonReader jsonReader = null;
        try {
            if (inputStream != null) {
                // Bytes are decoded with the platform default charset.
                jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
                // Must be created before the loop, because the setters called while parsing write
                // into it.
                basketResponse = new BasketResponseBase();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // A null value is skipped and, through the else-if chain, no setter runs for
                    // it, so that field keeps its default.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                    }
                    else if (name.equals("DeliveryCharge")) {
                        setDeliveryCharge(jsonReader.nextDouble());
                    }
                    else if (name.equals("OrderItems")) {
                        // Order items are read by the OrderItem reader from readerProvider into a
                        // new list, so an empty array gives an empty list.
                        List<OrderItem> rl_orderItems = new ArrayList<OrderItem>();
                        readerProvider.get(OrderItem.class).readList(jsonReader, rl_orderItems);
                        setOrderItems(rl_orderItems);
                    }
                    else if (name.equals("Discount")) {
                        setDiscount(jsonReader.nextDouble());
                    }
                    else if (name.equals("Orderable")) {
                        setOrderable(JsonReaderUtil.coerceNextBoolean(jsonReader));
                    }
                    else if (name.equals("SubTotal")) {
                        setSubTotal(jsonReader.nextDouble());
                    }
                    else if (name.equals("Errors")) {
                        List<ErrorMessage> rl_errors = new ArrayList<ErrorMessage>();
                        readerProvider.get(ErrorMessage.class).readList(jsonReader, rl_errors);
                        setErrors(rl_errors);
                    }
                    else if (name.equals("UserPrompt")) {
                        List<UserPrompt> rl_userPrompt = new ArrayList<UserPrompt>();
                        readerProvider.get(UserPrompt.class).readList(jsonReader, rl_userPrompt);
                        setUserPrompt(rl_userPrompt);
                    }
                    else if (name.equals("Taxes")) {
                        List<Tax> rl_taxes = new ArrayList<Tax>();
                        readerProvider.get(Tax.class).readList(jsonReader, rl_taxes);
                        setTaxes(rl_taxes);
                    }
                    else if (name.equals("ServiceType")) {
                        // ServiceType.fromValue turns the string into a ServiceType; how an
                        // unmatched string maps depends on that method.
                        setServiceType(ServiceType.fromValue(jsonReader.nextString()));
                    }
                    else if (name.equals("Total")) {
                        setTotal(jsonReader.nextDouble());
                    }
                    else if (name.equals("ToSpend")) {
                        setToSpend(jsonReader.nextDouble());
                    }
                    else if (name.equals("MultiBuyDiscount")) {
                        setMultiBuyDiscount(jsonReader.nextDouble());
                    }
                    else if (name.equals("TotalTipsAmount")) {
                        setTotalTipsAmount(jsonReader.nextDouble());
                    }
                    else if (name.equals("HasErrors")) {
                        setHasErrors(JsonReaderUtil.coerceNextBoolean(jsonReader));
                    }
                    else {
                        // Unrecognized properties are skipped whole.
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
            }
        }
        finally {
            // Runs whether parsing finishes or throws; jsonReader is still null here when no
            // stream was given.
            Closeables.closeSilently(jsonReader);
        }
    }

    /**
     * Getters from here on, except getOrderItems, read through to basketResponse.
     */
    public double getDeliveryCharge(){
        return basketResponse.getDeliveryCharge();
    }

    public double getDiscount(){
        return basketResponse.getDiscount();
    }

    public List<ErrorMessage> getErrors(){
        return basketResponse.getErrors();
    }

    public double getMultiBuyDiscount(){
        return basketResponse.getMultiBuyDiscount();
    }

    public List<OrderItem> getOrderItems(){
        return orderItems;
    }

    public ServiceType getServiceType(){
        return basketResponse.getServiceType();
    }

    public double getSubTotal(){
        return basketResponse.getSubTotal();
    }

    public List<Tax> getTaxes(){
        return basketResponse.getTaxes();
    }

    public double getToSpend(){
        return basketResponse.getToSpend();
    }

    public double getTotal(){
        return basketResponse.getTotal();
    }

    public double getTotalTipsAmount(){
        return basketResponse.getTotalTipsAmount();
    }

    public List<UserPrompt> getUserPrompt(){
        return basketResponse.getUserPrompt();
    }

    public boolean hasErrors(){
        return basketResponse.hasErrors();
    }

    public boolean isOrderable(){
        return basketResponse.isOrderable();
    }

    /**
     * Setters other than setOrderItems write into basketResponse, and the constructor uses them
     * while parsing.
     */
    public void setDeliveryCharge(double value){
        basketResponse.setDeliveryCharge(value);
    }

    public void setDiscount(double value){
        basketResponse.setDiscount(value);
    }

    public void setErrors(List<ErrorMessage> value){
        basketResponse.setErrors(value);
    }

    public void setHasErrors(boolean value){
        basketResponse.setHasErrors(value);
    }

    public void setMultiBuyDiscount(double value){
        basketResponse.setMultiBuyDiscount(value);
    }

    public void setOrderItems(List<OrderItem> value){
        this.orderItems = value;
    }

    public void setOrderable(boolean value){
        basketResponse.setOrderable(value);
    }

    public void setServiceType(ServiceType value){
        basketResponse.setServiceType(value);
    }

    public void setSubTotal(double value){
        basketResponse.setSubTotal(value);
    }

    public void setTaxes(List<Tax> value){
        basketResponse.setTaxes(value);
    }

    public void setToSpend(double value){
        basketResponse.setToSpend(value);
    }

    public void setTotal(double value){
        basketResponse.setTotal(value);
    }

    public void setTotalTipsAmount(double value){
        basketResponse.setTotalTipsAmount(value);
    }

    public void setUserPrompt(List<UserPrompt> value){
        basketResponse.setUserPrompt(value);
    }
}
