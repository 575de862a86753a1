package com.normevo.harvardclub.fragments.statements.transactiondetails;

import com.normevo.harvardclub.dao.statement.StatementTransaction;
import com.normevo.harvardclub.utils.BasePreferenceHelper;

// A statement record that can render itself as a transaction detail view.
public interface StatementTransactionViewable {

    StatementTransactionDetailView getStatementTransactionDetailView(StatementTransaction statementTransaction, BasePreferenceHelper basePreferenceHelper);
}
