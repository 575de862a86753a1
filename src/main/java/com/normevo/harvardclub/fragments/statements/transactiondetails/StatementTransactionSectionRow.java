/*
 * Holds one detail line: a label, a description, a double amount and an int row type, all fixed by
 * the constructor and read back through getters; nothing here interprets the row type.
 */
package com.normevo.harvardclub.fragments.statements.transactiondetails;

public class StatementTransactionSectionRow {
    private String label;
    private String description;
    private double amount;
    private int rowType;

    public StatementTransactionSectionRow(String label, String description, double amount, int rowType) {
        this.label = label;
        this.description = description;
        this.amount = amount;
        this.rowType = rowType;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public double getAmount() {
        return amount;
    }

    public int getRowType() {
        return rowType;
    }
}
