/*
 * Holds one process-wide copy of a customer's details while they are being edited: the initial
 * data loaded for the screen, plus the edited name, phone and email. Callers reach it through
 * getInstance, set the initial data and the edits, and read the edits back. An edit that was never
 * set reads as an empty string. clear drops everything before the data is reused.
 */
package com.renvalio.app.data.customerdetails;

import rx.Observable;

public class CustomerDetailsData {

    private static CustomerDetailsData instance;
    private CustomerDetailsInitialData customerDetailsInitialData;
    private String editedName;
    private String editedPhone;
    private String editedEmail;

    private CustomerDetailsData() {
    }

    /**
     * Creates the shared instance on first call and returns that same object afterwards, so state
     * set by one caller is seen by every other caller.
     */
    public static CustomerDetailsData getInstance() {
        if (instance == null) {
            instance = new CustomerDetailsData();
        }

        return instance;
    }

    /**
     * After this, the edit getters return empty strings and getCustomerDetailsInitialData returns
     * null until new values are set.
     */
    public void clear() {
        editedName = null;
        editedPhone = null;
        editedEmail = null;
        customerDetailsInitialData = null;
    }

    public CustomerDetailsInitialData getCustomerDetailsInitialData() {
        return customerDetailsInitialData;
    }

    /**
     * Wraps the value held at call time in an Observable that emits it once; a later
     * setCustomerDetailsInitialData does not change what an already-built Observable emits.
     */
    public Observable<CustomerDetailsInitialData> getCustomerDetailsInitialDataObservable() {
        return Observable.just(customerDetailsInitialData);
    }

    public String getEditedEmail() {
        return editedEmail == null ? "" : editedEmail;
    }

    public String getEditedName() {
        return editedName == null ? "" : editedName;
    }

    public String getEditedPhone() {
        return editedPhone == null ? "" : editedPhone;
    }

    public void setCustomerDetailsInitialData(CustomerDetailsInitialData customerDetailsInitialData) {
        this.customerDetailsInitialData = customerDetailsInitialData;
    }

    public void setEditedEmail(String editedEmail) {
        this.editedEmail = editedEmail;
    }

    public void setEditedName(String editedName) {
        this.editedName = editedName;
    }

    public void setEditedPhone(String editedPhone) {
        this.editedPhone = editedPhone;
    }
}
