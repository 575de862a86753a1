package com.normevo.harvardclub.dao.payment;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.model.payment.MemberACHAccount;
import com.normevo.harvardclub.model.payment.MemberCreditCardAccount;
import com.normevo.harvardclub.model.payment.PaymentGroup;

/**
 * Facade over PaymentOperations. It adds no logic and passes every call straight through with the
 * caller's callback.
 */
public class PaymentManager {
	
	private final Context context;
	PaymentOperations paymentOperations;

	public PaymentManager(Context context) {
		this.context = context;
		// The operations object is fetched once with no client argument, so this manager keeps
		// using whatever Operations returned at construction time.
		paymentOperations = Operations.getPaymentOperations();
	}

	/**
	 * Loads the payment properties from web service. 
	 * @param onFetchData - callback receiving the service response.
	 */
	public void loadPaymentProperties(OnFetchData onFetchData) {
		// The callback receives a PaymentProperties object, parsed by the operations layer.
		paymentOperations.loadPaymentProperties(onFetchData);
	}

	/**
	 * Loads due payments against specified account.
	 * @param accountId - Account Id of the member.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void loadDuePayments(int accountId, OnFetchData onFetchData) {
		// The accountId is sent as its decimal string; the callback receives a list of Payment.
		paymentOperations.loadDuePayments(accountId, onFetchData);
	}

	/**
	 * Downloads the credit card types suitable for specified department. 
	 * @param departmentid - Department id.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void loadCreditCardTypes(int departmentid, OnFetchData onFetchData) {
		// The callback receives a list of CreditCardType for the given department.
		paymentOperations.loadCreditCardTypes(departmentid, onFetchData);
	}

	/**
	 * Downloads the bank account types. 
	 * @param onFetchData - callback receiving the service response.
	 */
	public void loadBankAccountTypes(OnFetchData onFetchData) {
		paymentOperations.loadBankAccountTypes(onFetchData);
	}

	/**
	 * Creates the Credit Card Account without Credit Card EFT
	 * @param memberCreditCardAccount - Filled {@code MemberCreditCardAccount } reference.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void createCreditCardAccount(MemberCreditCardAccount memberCreditCardAccount, OnFetchData onFetchData) {
		paymentOperations.createCreditCardAccount(memberCreditCardAccount,onFetchData);
	}

	/**
	 * Creates the Credit Card Account with Credit Card EFT
	 * @param memberCreditCardAccount - Filled {@code MemberCreditCardAccount } reference.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void createCreditCardEFTAccount(MemberCreditCardAccount memberCreditCardAccount, OnFetchData onFetchData) {
		// This differs from createCreditCardAccount only in the endpoint it calls. Both replies
		// are parsed into a single PaymentInstrument.
		paymentOperations.createCreditCardEFTAccount(memberCreditCardAccount,onFetchData);
	}

	/**
	 * Creates the ACH account of the member.
	 * @param memberACHAccount - Filled {@code MemberACHAccount } reference.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void createACHAccount(MemberACHAccount memberACHAccount, OnFetchData onFetchData) {
		paymentOperations.createACHAccount(memberACHAccount,onFetchData);
	}

	/**
	 * Performs payment using specified Payment Group.
	 * @param paymentGroup - Parameter as {@code PaymentGroup } reference.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void makePayment(PaymentGroup paymentGroup, OnFetchData onFetchData) {
		// The reply is parsed as a PaymentInstrument, not a payment result type, so callers must
		// cast accordingly.
		paymentOperations.makePayment(paymentGroup, onFetchData);
	}

	/**
	 * Loads the saved payment instruments of the user of different types (Credit Card/Bank Account). 
	 * @param accountId - Id of account.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void loadPaymentInstruments(int accountId, OnFetchData onFetchData) {
		// The callback receives a list of PaymentInstrument, which may include both card and bank
		// account entries.
		paymentOperations.loadPaymentInstruments(accountId, onFetchData);
	}

	/**
	 * Loads the surcharges to be applied to specified group of payment. 
	 * @param paymentGroup - Parameter as {@code PaymentGroup } reference.
	 * @param onFetchData - callback receiving the service response.
	 */
	public void getSurcharge(PaymentGroup paymentGroup, OnFetchData onFetchData) {
		// The callback receives a SurchargesWrapper for the given group.
		paymentOperations.getSurcharge(paymentGroup, onFetchData);
	}
}
