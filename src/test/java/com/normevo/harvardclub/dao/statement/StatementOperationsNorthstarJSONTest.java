/*
 * Tests StatementOperationsNorthstarJSON request paths, then how its transaction detail loaders
 * choose between a local answer and a server request. The detail helper runs each loader twice on
 * one transaction: first without a reference id, expecting a local answer, then with reference 12,
 * expecting a GET with 12 in the path. The last test builds a transaction detail view and add-on
 * rows from a parsed StatementTransaction. Before doing so it stores a settings configuration in
 * shared preferences, whose short date pattern the row label follows.
 */
package com.normevo.harvardclub.dao.statement;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.fragments.statements.transactiondetails.StatementTransactionSectionRow;
import com.normevo.harvardclub.model.MinimumService;
import com.normevo.harvardclub.model.accounting.*;
import com.normevo.harvardclub.model.marina.MarinaReservation;
import com.normevo.harvardclub.model.payment.Payment;
import com.normevo.harvardclub.model.poa.Assignment;
import com.normevo.harvardclub.model.rooms.RoomReservation;
import com.normevo.harvardclub.utils.BasePreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StatementOperationsNorthstarJSONTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @Test
    public void statementCalls() throws Exception {
        // Built around this test's server client, so every request lands on the server from setUp.
        var s = new StatementOperationsNorthstarJSON(server.client);
        server.two(Statement.class, "GET statement/get-statement-dates/7", c -> s.loadStatements(7, c));
        server.one(Statement.class, "GET statement/get-statement/3/pdf", c -> s.loadStatement(3, "pdf", c));
        // loadStatementBytes posts its three arguments as the JSON fields pageSize, filePath and
        // integer; the reply string is handed back unchanged.
        assertEquals("JVBERi0=", server.call("\"JVBERi0=\"", "POST statement/get-statements-in-bytes {\"pageSize\":20,\"filePath\":\"/s.pdf\",\"integer\":3}",
                c -> s.loadStatementBytes(20, "/s.pdf", 3, c)));
        server.one(Statement.class, "GET statement/get-recent-activity/7", c -> s.loadRecentActivity(7, c));
        server.two(MinimumService.class, "GET statement/get-recent-minimums/7", c -> s.loadRecentMinimums(7, c));
        server.two(MemberCreditBook.class, "POST statement/get-credit-books {}", c -> s.loadCreditBooks(new MemberCreditBookSearchCriteria(), c));
    }

    /** Reference -1: a local answer (the transaction or null); 12: a request to path. */
    private void detail(BiConsumer<StatementTransaction, OnFetchData> loader, String path, Class<?> type, boolean itself) throws Exception {
        // A fresh transaction has no reference set, which selects the local answer.
        var t = new StatementTransaction();
        // With itself true the callback must return the transaction itself; otherwise the response
        // is null.
        assertEquals(itself ? t : null, TestServer.await(c -> loader.accept(t, c)).getResponse());
        t.setReferenceId(12);
        // With referenceId 12, the same loader must send GET statement/<path>/12 and decode the
        // reply to the given type.
        server.one(type, "GET statement/" + path + "/12", c -> loader.accept(t, c));
    }

    @Test
    public void transactionDetailsOrLocalAnswers() throws Exception {
        var s = new StatementOperationsNorthstarJSON(server.client);
        // Only the adjustment and payment loaders answer with the transaction itself when no
        // reference is set; the rest answer null.
        detail(s::loadStatementTransactionDetailAsAdjustment, "get-adjustment", Adjustment.class, true);
        detail(s::loadStatementTransactionDetailAsPayment, "get-payments", Payment.class, true);
        detail(s::loadStatementTransactionDetailAsAutomatedCharge, "get-automated-charge", AutomatedCharge.class, false);
        detail(s::loadStatementTransactionDetailAsBanquetFunctionDeposit, "get-benquet-by-deposit", Function.class, false);
        detail(s::loadStatementTransactionDetailAsBanquetFunctionFolio, "get-benquet-by-folio-payment-id", Function.class, false);
        detail(s::loadStatementTransactionDetailAsCheck, "get-check-detail", Check.class, false);
        detail(s::loadStatementTransactionDetailAsFinanceCharge, "get-finance-charge", MemberFinance.class, false);
        detail(s::loadStatementTransactionDetailAsMarinaDeposit, "get-marina-reservation-by-deposit", MarinaReservation.class, false);
        detail(s::loadStatementTransactionDetailAsMarinaFolio, "get-folio-by-payment-id", MarinaReservation.class, false);
        detail(s::loadStatementTransactionDetailAsPOADeposit, "get-poa-assignment-by-deposit", Assignment.class, false);
        detail(s::loadStatementTransactionDetailAsPOAFolio, "get-assignment-by-folio-payment-id", Assignment.class, false);
        detail(s::loadStatementTransactionDetailAsRoomsDeposit, "get-rooms-reservation-by-deposit", RoomReservation.class, false);
        detail(s::loadStatementTransactionDetailAsRoomsFolio, "get-rooms-reservation-by-folio-payment-id", RoomReservation.class, false);
        detail(s::loadStatementTransactionDetailAsSectionCharge, "get-section-charge", SectionDiscountedCharge.class, false);
        // The bill-run charge loader is checked only with a reference set.
        var t = new StatementTransaction();
        t.setReferenceId(12);
        server.one(MemberCharge.class, "GET statement/get-charge/12", c -> s.loadStatementTransactionDetailAsBillRunCharge(t, c));
        // a banquet check is answered locally even with a reference
        assertEquals(t, TestServer.await(c -> s.loadStatementTransactionDetailAsBanquetFunctionCheck(t, c)).getResponse());
    }

    private static String rows(List<StatementTransactionSectionRow> rows) {
        // Flattens rows to label|description|amount|rowType, joined by commas, so a whole section
        // compares as one string.
        return rows.stream().map(r -> r.getLabel() + "|" + r.getDescription() + "|" + r.getAmount() + "|" + r.getRowType())
                .collect(Collectors.joining(", "));
    }

    @Test
    public void transactionDetailViewAndAddOnRows() {
        var app = RuntimeEnvironment.getApplication();
        // The stored pattern dd MMM turns 03/15/2024 into the row label 15 Mar. The summary date
        // below uses the longer Mar 15 2024 form.
        app.getSharedPreferences("harvardclub", 0).edit().putString("settingsConfiguration", "{\"backOfficeTrimmedDate\":\"dd MMM\"}").commit();
        var t = new Gson().fromJson("{\"transDesc1\":\"Dinner\",\"transactionDate\":\"03/15/2024\",\"totalAmount\":42.5,"
                + "\"chargeMemberName\":\"Ann Lee\",\"statementProperties\":{\"serviceChargeLabel\":\"Club fee\"}}", StatementTransaction.class);
        // The view is built from the transaction passed in, here the same object it is called on.
        var view = t.getStatementTransactionDetailView(t, new BasePreferenceHelper(app));
        assertEquals(1, view.getStatementTransactionSections().size());
        var section = view.getStatementTransactionSections().get(0);
        assertEquals("Dinner", section.getSectionHeading());
        // One row: the trimmed date as label, transDesc1 as description, amount 42.5 and row type
        // 7.
        assertEquals("15 Mar|Dinner|42.5|7", rows(section.getStatementTransactionSectionRows()));
        // Summary rows have type 1 and amount 0.0; they hold the transaction date and the charge
        // member name, each after its label.
        assertEquals("Date & Time:|Mar 15 2024|0.0|1, Member Name:|Ann Lee|0.0|1", rows(view.getSummary()));

        // Arguments map by position to tax, service charge, surcharge and gratuity, and zero
        // amounts are left out. So 0.0, 2.0, 0.5, 0.0 yields two rows, and the service charge row
        // takes the label Club fee from statementProperties.
        assertEquals("|Club fee|2.0|2, |Surcharge|0.5|2", rows(t.getAddOns(0.0, 2.0, 0.5, 0.0)));
        // Without statementProperties the default Service Charge label appears. Every add-on row
        // has type 2 and an empty label.
        assertEquals("|Tax|1.5|2, |Service Charge|2.0|2, |Gratuity|3.0|2", rows(new StatementTransaction().getAddOns(1.5, 2.0, 0.0, 3.0)));
    }
}
