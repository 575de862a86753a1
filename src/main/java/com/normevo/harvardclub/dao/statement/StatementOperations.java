/*
 * Declares the statement calls. Some list statements, recent activity and minimums for an int id,
 * or credit books by criteria. Others load one statement or its printable bytes, or fetch a
 * transaction's detail through one method per transaction kind. Every method is void, and the
 * detail methods share one argument shape, so the caller picks the kind by the method it names.
 */
package com.normevo.harvardclub.dao.statement;

import com.normevo.harvardclub.callbacks.OnFetchData;

// Statement and transaction detail server calls; results arrive through onFetchData.
public interface StatementOperations {

    void loadCreditBooks(MemberCreditBookSearchCriteria memberCreditBookSearchCriteria, OnFetchData onFetchData);

    void loadRecentActivity(int id, OnFetchData onFetchData);

    void loadRecentMinimums(int id, OnFetchData onFetchData);

    void loadStatement(int statementId, String str, OnFetchData onFetchData);

    /**
     * Takes the same three values, in the same order, as the PrintService constructor: pageSize,
     * filePath, then the Integer, which may be null.
     */
    void loadStatementBytes(int pageSize, String filePath, Integer integer, OnFetchData onFetchData);

    /**
     * Each detail method below takes a StatementTransaction and a callback. Nothing here maps a
     * transaction to its kind, so the caller must choose the matching method.
     */
    void loadStatementTransactionDetailAsAdjustment(StatementTransaction statementTransaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsAutomatedCharge(StatementTransaction statementTransaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsBanquetFunctionCheck(StatementTransaction statementTransaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsBanquetFunctionDeposit(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsBanquetFunctionFolio(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsBillRunCharge(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsCheck(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsFinanceCharge(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsMarinaDeposit(StatementTransaction transaction, OnFetchData onFetchData);

    /**
     * The callback is named callBack here, but it plays the same role as onFetchData in the other
     * methods.
     */
    void loadStatementTransactionDetailAsMarinaFolio(StatementTransaction transaction, OnFetchData callBack);

    void loadStatementTransactionDetailAsPOADeposit(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsPOAFolio(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsPayment(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsRoomsDeposit(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsRoomsFolio(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatementTransactionDetailAsSectionCharge(StatementTransaction transaction, OnFetchData onFetchData);

    void loadStatements(int id, OnFetchData onFetchData);
}
