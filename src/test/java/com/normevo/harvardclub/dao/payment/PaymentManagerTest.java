/*
 * Checks that each PaymentManager call sends the expected method, path and body to a TestServer,
 * and that the reply decodes to the named payment type. All calls run one after another in a
 * single test against the fresh server from setUp.
 */
package com.normevo.harvardclub.dao.payment;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.dao.statement.SurchargesWrapper;
import com.normevo.harvardclub.model.BankAccountType;
import com.normevo.harvardclub.model.CreditCardType;
import com.normevo.harvardclub.model.payment.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @Test
    public void paymentCalls() throws Exception {
        // Only the application context is passed in; no client is handed to the manager directly.
        var m = new PaymentManager(RuntimeEnvironment.getApplication());
        server.one(PaymentProperties.class, "GET payment/get-payment-properties", m::loadPaymentProperties);
        server.two(Payment.class, "GET payment/get-due-payments/5", c -> m.loadDuePayments(5, c));
        server.two(CreditCardType.class, "GET payment/get-credit-card-types/2", c -> m.loadCreditCardTypes(2, c));
        server.two(BankAccountType.class, "GET payment/get-bank-account-types", m::loadBankAccountTypes);
        server.two(PaymentInstrument.class, "GET payment/get-payment-instruments/5", c -> m.loadPaymentInstruments(5, c));
        // One empty card object serves both credit-card creations, which differ only in endpoint.
        var card = new MemberCreditCardAccount();
        server.one(PaymentInstrument.class, "POST payment/create-credit-card-account {}", c -> m.createCreditCardAccount(card, c));
        server.one(PaymentInstrument.class, "POST payment/create-credit-card-eft-account {}", c -> m.createCreditCardEFTAccount(card, c));
        server.one(PaymentInstrument.class, "POST payment/create-ach-eft-account {}", c -> m.createACHAccount(new MemberACHAccount(), c));
        // makePayment and getSurcharge both take a PaymentGroup but post to different endpoints
        // and decode to different types.
        server.one(PaymentInstrument.class, "POST payment/process-payments {}", c -> m.makePayment(new PaymentGroup(), c));
        server.one(SurchargesWrapper.class, "POST payment/get-surcharges {}", c -> m.getSurcharge(new PaymentGroup(), c));
    }
}
