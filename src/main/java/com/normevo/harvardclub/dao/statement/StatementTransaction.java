/*
 * Holds one statement transaction and builds the display rows for it. The type, sub type and row
 * display constants name the codes stored in transactionType, transactionSubType and
 * rowDisplayType. referenceId starts at -1 to mark a transaction with no linked record, and most
 * detail loaders check for it before making a request. getAddOns and
 * getStatementTransactionDetailView build StatementTransactionSectionRow lists for display, and
 * the service charge label is read from statementProperties.
 */
package com.normevo.harvardclub.dao.statement;

import com.normevo.harvardclub.fragments.statements.transactiondetails.StatementTransactionDetailView;
import com.normevo.harvardclub.fragments.statements.transactiondetails.StatementTransactionSection;
import com.normevo.harvardclub.fragments.statements.transactiondetails.StatementTransactionSectionRow;
import com.normevo.harvardclub.fragments.statements.transactiondetails.StatementTransactionViewable;
import com.normevo.harvardclub.model.payment.StatementProperties;
import com.normevo.harvardclub.utils.BasePreferenceHelper;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;

/**
 * Implements StatementTransactionViewable through getStatementTransactionDetailView; apart from
 * getAddOns and the private label helper, the other methods are plain accessors.
 */
public class StatementTransaction implements StatementTransactionViewable {
    /**
     * These transaction type codes are compared against transactionType. Values repeat across
     * groups (BANQUET_TR_ID and BANQUET_SUB_TYPE_DEPOSIT are both 6), so always compare a code
     * against its own field.
     */
    public static final int ADJUSTMENT_TR_ID = 2;
    public static final int AUTOMATED_CHARGE_TR_ID = 12;
    public static final int BACK_OFFICE_TR_ID = 5;
    /**
     * Sub type codes only mean something together with a type. Folio is 1 for banquet, HOA, marina
     * and PMS, while deposit is 6 for banquet and 2 for the other three.
     */
    public static final int BANQUET_SUB_TYPE_CHECK = 3;
    public static final int BANQUET_SUB_TYPE_DEPOSIT = 6;
    public static final int BANQUET_SUB_TYPE_FOLIO = 1;
    public static final int BANQUET_TR_ID = 6;
    public static final int HOA_SUB_TYPE_DEPOSIT = 2;
    public static final int HOA_SUB_TYPE_FOLIO = 1;
    public static final int HOA_TR_ID = 40;
    public static final int MARINA_SUB_TYPE_DEPOSIT = 2;
    public static final int MARINA_SUB_TYPE_FOLIO = 1;
    public static final int MARINA_TR_ID = 9;
    public static final int PAYMENT_TR_ID = 4;
    public static final int PERIODIC_TR_ID = 1;
    public static final int PMS_SUB_TYPE_DEPOSIT = 2;
    public static final int PMS_SUB_TYPE_FOLIO = 1;
    public static final int PMS_TR_ID = 8;
    public static final int POS_TR_ID = 3;
    /**
     * Row display codes, 1 through 6, compared against rowDisplayType.
     */
    public static final int ROW_DISPLAY_TYPE_BALANCE_FORWARDED = 1;
    public static final int ROW_DISPLAY_TYPE_MAIN_HEADING = 2;
    public static final int ROW_DISPLAY_TYPE_MESSAGE = 6;
    public static final int ROW_DISPLAY_TYPE_SUB_HEADING = 3;
    public static final int ROW_DISPLAY_TYPE_TOTAL = 5;
    public static final int ROW_DISPLAY_TYPE_TRANSACTION = 4;
    public static final int SECTION_CHARGE_TR_ID = 14;
    private int ARAccountId;
    private int ARAccountTypeId;
    private double amount;
    private int chargeMemberId;
    private String chargeMemberName;
    private double gratuity;
    private int referenceIdToDisplay;
    private int rowDisplayType;
    private double salesTax;
    private int sourceId;
    private StatementProperties statementProperties;
    private double surcharge;
    private double totalAmount;
    private String transDesc1;
    private String transDesc2;
    private String transDesc3;
    private String transactionDate;
    private int transactionSubType;
    private int transactionType;
    /**
     * Starts at -1 so an unset reference is detectable; any other value, including 0, is sent to
     * the server as an id.
     */
    private int referenceId = -1;

    /**
     * Returns the label from statement properties only when both the properties and the label are
     * non-null. Otherwise it returns "Service Charge"; for example, a transaction with no
     * properties always gets "Service Charge".
     */
    private String getServiceChargeLabel(){
        if (getStatementProperties()!=null && getStatementProperties().getServiceChargeLabel()!=null){
            return getStatementProperties().getServiceChargeLabel();
        }
        return "Service Charge";
    }
    public int getARAccountId() {
        return this.ARAccountId;
    }

    public int getARAccountTypeId() {
        return this.ARAccountTypeId;
    }

    /**
     * Adds a row only for each nonzero amount, in the fixed order tax, service charge, surcharge,
     * gratuity. For example, tax 1.25, service charge 0, surcharge 0 and gratuity 3.00 give two
     * rows, Tax then Gratuity; all zeros give an empty list. The amounts come from the arguments,
     * not from this object's fields.
     */
    public ArrayList<StatementTransactionSectionRow> getAddOns(Double tax,Double serviceCharge,Double surcharge,Double gratuity) {
        ArrayList<StatementTransactionSectionRow> addOns = new ArrayList();
        // Comparing a Double with 0.0d unboxes it, so every argument must be non-null. Negative
        // zero equals 0.0d, so it is skipped as well.
        if (tax != 0.0d) {
            addOns.add(new StatementTransactionSectionRow("", "Tax", tax.doubleValue(), 2));
        }
        if (serviceCharge != 0.0d) {
            // This is the only row whose label varies; it comes from getServiceChargeLabel.
            addOns.add(new StatementTransactionSectionRow("", getServiceChargeLabel(), serviceCharge.doubleValue(), 2));
        }
        if (surcharge != 0.0d) {
            addOns.add(new StatementTransactionSectionRow("", "Surcharge", surcharge.doubleValue(), 2));
        }
        if (gratuity != 0.0d) {
            addOns.add(new StatementTransactionSectionRow("", "Gratuity", gratuity.doubleValue(), 2));
        }
        return addOns;
    }

    public double getAmount() {
        return this.amount;
    }

    public int getChargeMemberId() {
        return this.chargeMemberId;
    }

    public String getChargeMemberName() {
        return this.chargeMemberName;
    }

    public double getGratuity() {
        return this.gratuity;
    }

    public int getReferenceId() {
        return this.referenceId;
    }

    public int getReferenceIdToDisplay() {
        return this.referenceIdToDisplay;
    }

    public int getRowDisplayType() {
        return this.rowDisplayType;
    }

    public double getSalesTax() {
        return this.salesTax;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    public StatementProperties getStatementProperties() {
        return this.statementProperties;
    }

    /**
     * Builds a view titled "Transaction Detail" with one section headed by transDesc1, holding a
     * single row for transDesc1 and totalAmount. The summary gets two rows, date and member name,
     * each with a 0.0 amount. The view is built from this object's fields, and
     * basePreferenceHelper must be non-null because its settings are read.
     */
    @Override
    public StatementTransactionDetailView getStatementTransactionDetailView(StatementTransaction statementTransaction, BasePreferenceHelper basePreferenceHelper) {
        StatementTransactionDetailView transactionDetailView = new StatementTransactionDetailView("Transaction Detail");
        StatementTransactionSection section = new StatementTransactionSection();
        section.setSectionHeading(this.transDesc1);
        // transactionDate is read as MM/dd/yyyy. The output pattern comes from the back office
        // trimmed date setting at call time, so this row follows the configured format.
        section.getStatementTransactionSectionRows().add(new StatementTransactionSectionRow(Utilities.getFormattedDate(this.transactionDate, "MM/dd/yyyy", basePreferenceHelper.getSettingsConfiguration().getBackOfficeTrimmedDate()), this.transDesc1, this.totalAmount, 7));
        // The summary date always uses the fixed "MMM dd yyyy" pattern, whatever the settings say.
        transactionDetailView.getSummary().add(new StatementTransactionSectionRow("Date & Time:", Utilities.getFormattedDate(this.transactionDate, "MM/dd/yyyy", "MMM dd yyyy"), 0.0d, 1));
        transactionDetailView.getSummary().add(new StatementTransactionSectionRow("Member Name:", this.chargeMemberName, 0.0d, 1));
        transactionDetailView.getStatementTransactionSections().add(section);
        return transactionDetailView;
    }

    public double getSurcharge() {
        return this.surcharge;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public String getTransDesc1() {
        return this.transDesc1;
    }

    public String getTransDesc2() {
        return this.transDesc2;
    }

    public String getTransDesc3() {
        return this.transDesc3;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public int getTransactionSubType() {
        return this.transactionSubType;
    }

    public int getTransactionType() {
        return this.transactionType;
    }

    public void setARAccountId(int aRAccountId) {
        this.ARAccountId = aRAccountId;
    }

    public void setARAccountTypeId(int aRAccountTypeId) {
        this.ARAccountTypeId = aRAccountTypeId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChargeMemberId(int chargeMemberId) {
        this.chargeMemberId = chargeMemberId;
    }

    public void setChargeMemberName(String chargeMemberName) {
        this.chargeMemberName = chargeMemberName;
    }

    public void setGratuity(double gratuity) {
        this.gratuity = gratuity;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceIdToDisplay(int referenceIdToDisplay) {
        this.referenceIdToDisplay = referenceIdToDisplay;
    }

    public void setRowDisplayType(int rowDisplayType) {
        this.rowDisplayType = rowDisplayType;
    }

    public void setSalesTax(double salesTax) {
        this.salesTax = salesTax;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatementProperties(StatementProperties statementProperties) {
        this.statementProperties = statementProperties;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransDesc1(String transDesc1) {
        this.transDesc1 = transDesc1;
    }

    public void setTransDesc2(String transDesc2) {
        this.transDesc2 = transDesc2;
    }

    public void setTransDesc3(String transDesc3) {
        this.transDesc3 = transDesc3;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionSubType(int transactionSubType) {
        this.transactionSubType = transactionSubType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
