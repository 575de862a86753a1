/*
 * Implements every payment call against the network service and converts each raw reply into a
 * model object before the caller sees it. Each method builds a parsing callback first, passes the
 * caller's callback to get and the parsing one to getCallBack, and enqueues the request. The
 * parsing callback overwrites the response payload and forwards the same response object. Numeric
 * ids are sent as decimal strings, for example account 1007 as "1007".
 */
package com.normevo.harvardclub.dao.payment;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.statement.SurchargesWrapper;
import com.normevo.harvardclub.model.BankAccountType;
import com.normevo.harvardclub.model.CreditCardType;
import com.normevo.harvardclub.model.payment.MemberACHAccount;
import com.normevo.harvardclub.model.payment.MemberCreditCardAccount;
import com.normevo.harvardclub.model.payment.Payment;
import com.normevo.harvardclub.model.payment.PaymentGroup;
import com.normevo.harvardclub.model.payment.PaymentInstrument;
import com.normevo.harvardclub.model.payment.PaymentProperties;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

public class PaymentOperationsNorthstarJSON extends NetworkOperations implements
        PaymentOperations {

    public PaymentOperationsNorthstarJSON(Client client) {
        super(client);
    }

    @Override
    public void loadPaymentProperties(OnFetchData onFetchData) {
        // Reads the reply as one PaymentProperties object; if the helper returned a list instead,
        // the cast would throw ClassCastException inside the callback and the caller would not be
        // called.
        OnFetchData parsedData = response -> {
            PaymentProperties paymentProperties = (PaymentProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PaymentProperties.class);
            response.setResponse(paymentProperties);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getPaymentProperties().enqueue(getCallBack(parsedData));
    }

    @Override
    public void loadDuePayments(int accountId, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // The same helper yields a list here, so the cast depends on the reply being a JSON
            // array; element types are not checked at runtime because of generic erasure.
            ArrayList<Payment> payments = (ArrayList<Payment>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Payment.class);
            response.setResponse(payments);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getDuePayments(String.valueOf(accountId)).enqueue(getCallBack(parsedData));
    }

    @Override
    public void loadCreditCardTypes(int departmentid, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // Parses the card types offered for the given department into a list.
            ArrayList<CreditCardType> creditCardTypes = (ArrayList<CreditCardType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), CreditCardType.class);
            response.setResponse(creditCardTypes);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getCreditCardTypes(String.valueOf(departmentid)).enqueue(getCallBack(parsedData));
    }

    @Override
    public void loadBankAccountTypes(OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // Bank account types need no parameter; the reply becomes a list of BankAccountType.
            ArrayList<BankAccountType> bankAccountTypes = (ArrayList<BankAccountType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), BankAccountType.class);
            response.setResponse(bankAccountTypes);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getBankAccountTypes().enqueue(getCallBack(parsedData));
    }

    @Override
    public void createCreditCardAccount(MemberCreditCardAccount memberCreditCardAccount, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // Account creation replies with a single stored instrument, parsed as
            // PaymentInstrument.
            PaymentInstrument paymentInstrument = (PaymentInstrument) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PaymentInstrument.class);
            response.setResponse(paymentInstrument);
            onFetchData.receivedData(response);
        };
        get(onFetchData).createCreditCardAccount(memberCreditCardAccount).enqueue(getCallBack(parsedData));
    }

    @Override
    public void createCreditCardEFTAccount(MemberCreditCardAccount memberCreditCardAccount, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // Parses exactly as createCreditCardAccount does; only the endpoint called below
            // differs.
            PaymentInstrument paymentInstrument = (PaymentInstrument) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PaymentInstrument.class);
            response.setResponse(paymentInstrument);
            onFetchData.receivedData(response);
        };
        get(onFetchData).createCreditCardEftAccount(memberCreditCardAccount).enqueue(getCallBack(parsedData));
    }

    @Override
    public void createACHAccount(MemberACHAccount memberACHAccount, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // The ACH account also comes back as a PaymentInstrument, so callers can handle all
            // three creation replies alike.
            PaymentInstrument paymentInstrument = (PaymentInstrument) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PaymentInstrument.class);
            response.setResponse(paymentInstrument);
            onFetchData.receivedData(response);
        };
        get(onFetchData).createAchEftAccount(memberACHAccount).enqueue(getCallBack(parsedData));
    }

    @Override
    public void makePayment(PaymentGroup paymentGroup, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // A payment's reply is parsed as a PaymentInstrument, not as a Payment.
            PaymentInstrument paymentInstrument = (PaymentInstrument) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PaymentInstrument.class);
            response.setResponse(paymentInstrument);
            onFetchData.receivedData(response);
        };
        get(onFetchData).processPayments(paymentGroup).enqueue(getCallBack(parsedData));
    }

    @Override
    public void loadPaymentInstruments(int accountId, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // Uses the same class as the single creation replies, here parsed into a list.
            ArrayList<PaymentInstrument> paymentInstruments = (ArrayList<PaymentInstrument>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PaymentInstrument.class);
            response.setResponse(paymentInstruments);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getPaymentInstruments(String.valueOf(accountId)).enqueue(getCallBack(parsedData));
    }

    @Override
    public void getSurcharge(PaymentGroup paymentGroup, OnFetchData onFetchData) {
        OnFetchData parsedData = response -> {
            // Surcharges arrive as one SurchargesWrapper object rather than a bare list.
            SurchargesWrapper surchargesWrapper = (SurchargesWrapper) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SurchargesWrapper.class);
            response.setResponse(surchargesWrapper);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getSurcharges(paymentGroup).enqueue(getCallBack(parsedData));
    }
}
