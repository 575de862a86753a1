/*
 * Holds the content of one transaction detail screen: a title fixed at construction, plus summary
 * rows and sections in lists that start empty and that callers fill through the lists the getters
 * return.
 */
package com.normevo.harvardclub.fragments.statements.transactiondetails;

import java.util.ArrayList;

public class StatementTransactionDetailView {
    private String title;
    private ArrayList<StatementTransactionSectionRow> summary = new ArrayList<>();
    private ArrayList<StatementTransactionSection> statementTransactionSections = new ArrayList<>();

    public StatementTransactionDetailView(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<StatementTransactionSectionRow> getSummary() {
        return summary;
    }

    public ArrayList<StatementTransactionSection> getStatementTransactionSections() {
        return statementTransactionSections;
    }
}
