package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import serialization.WireValue;

@Keep
public enum TaxToPayStatusDto {

    /**
     * These wire strings must match the server exactly; a value outside this list has no constant
     * to map to.
     */
    @WireValue("OverdueWithBill")
    OVERDUE_WITH_BILL,

    @WireValue("Overdue")
    OVERDUE,

    @WireValue("CreditAndBillSame")
    CREDIT_AND_BILL_SAME,

    @WireValue("CreditLessThanBill")
    CREDIT_LESS_THAN_BILL,

    @WireValue("CreditMoreThanBill")
    CREDIT_MORE_THAN_BILL,

    @WireValue("OnlyCredit")
    ONLY_CREDIT,

    @WireValue("OnlyBill")
    ONLY_BILL,

    @WireValue("NoTaxToPay")
    NO_TAX_TO_PAY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
