package com.normevo.harvardclub.dao.payment;

import com.normevo.harvardclub.dao.dining.ServerCalls;
import com.normevo.harvardclub.dao.statement.SurchargesWrapper;
import com.normevo.harvardclub.model.BankAccountType;
import com.normevo.harvardclub.model.CreditCardType;
import com.normevo.harvardclub.model.payment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest extends ServerCalls {

    @Test
    public void paymentCalls() throws Exception {
        var m = new PaymentManager(app);
        one(PaymentProperties.class, "GET payment/get-payment-properties", m::loadPaymentProperties);
        two(Payment.class, "GET payment/get-due-payments/5", c -> m.loadDuePayments(5, c));
        two(CreditCardType.class, "GET payment/get-credit-card-types/2", c -> m.loadCreditCardTypes(2, c));
        two(BankAccountType.class, "GET payment/get-bank-account-types", m::loadBankAccountTypes);
        two(PaymentInstrument.class, "GET payment/get-payment-instruments/5", c -> m.loadPaymentInstruments(5, c));
        var card = new MemberCreditCardAccount();
        one(PaymentInstrument.class, "POST payment/create-credit-card-account {}", c -> m.createCreditCardAccount(card, c));
        one(PaymentInstrument.class, "POST payment/create-credit-card-eft-account {}", c -> m.createCreditCardEFTAccount(card, c));
        one(PaymentInstrument.class, "POST payment/create-ach-eft-account {}", c -> m.createACHAccount(new MemberACHAccount(), c));
        one(PaymentInstrument.class, "POST payment/process-payments {}", c -> m.makePayment(new PaymentGroup(), c));
        one(SurchargesWrapper.class, "POST payment/get-surcharges {}", c -> m.getSurcharge(new PaymentGroup(), c));
    }
}
