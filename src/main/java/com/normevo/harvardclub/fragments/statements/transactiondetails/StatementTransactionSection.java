/*
 * Holds one titled group of rows: the heading is set after construction and stays null until set,
 * and the row list starts empty and is filled through the list its getter returns.
 */
package com.normevo.harvardclub.fragments.statements.transactiondetails;

import java.util.ArrayList;

public class StatementTransactionSection {
    private String sectionHeading;
    private ArrayList<StatementTransactionSectionRow> statementTransactionSectionRows = new ArrayList<>();

    public StatementTransactionSection() {
    }

    public String getSectionHeading() {
        return sectionHeading;
    }

    public void setSectionHeading(String sectionHeading) {
        this.sectionHeading = sectionHeading;
    }

    public ArrayList<StatementTransactionSectionRow> getStatementTransactionSectionRows() {
        return statementTransactionSectionRows;
    }
}
