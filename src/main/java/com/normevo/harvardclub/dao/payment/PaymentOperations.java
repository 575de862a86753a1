/*
 * Declares the payment calls: loading settings, due payments, card and bank account types and
 * saved instruments, creating card and ACH accounts, paying, and pricing surcharges. Every method
 * returns void and reports its result through its OnFetchData argument.
 */
package com.normevo.harvardclub.dao.payment;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.model.payment.MemberACHAccount;
import com.normevo.harvardclub.model.payment.MemberCreditCardAccount;
import com.normevo.harvardclub.model.payment.PaymentGroup;

public interface PaymentOperations {
    public void loadPaymentProperties(OnFetchData onFetchData);
    public void loadDuePayments(int accountId, OnFetchData onFetchData);
    public void loadCreditCardTypes(int departmentid, OnFetchData onFetchData);
    public void loadBankAccountTypes(OnFetchData onFetchData) ;
    public void createCreditCardAccount(MemberCreditCardAccount memberCreditCardAccount, OnFetchData onFetchData) ;
    /**
     * Takes the same MemberCreditCardAccount as createCreditCardAccount; the JSON implementation
     * sends it to a different endpoint.
     */
    public void createCreditCardEFTAccount(MemberCreditCardAccount memberCreditCardAccount, OnFetchData onFetchData);
    public void createACHAccount(MemberACHAccount memberACHAccount, OnFetchData onFetchData);
    public void makePayment(PaymentGroup paymentGroup, OnFetchData onFetchData);
    public void loadPaymentInstruments(int accountId, OnFetchData onFetchData);
    public void getSurcharge(PaymentGroup paymentGroup, OnFetchData onFetchData);
}
