/*
 * Lists the self-assessment outcomes the service can report, from overdue amounts through
 * credit-versus-bill comparisons to nothing owed. Gson matches each constant by the string in its
 * SerializedName, and a string that is not listed gives null instead of a constant.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum TaxToPayStatusDto {

    @SerializedName("OverdueWithBill")
    OVERDUE_WITH_BILL,

    @SerializedName("Overdue")
    OVERDUE,

    @SerializedName("CreditAndBillSame")
    CREDIT_AND_BILL_SAME,

    @SerializedName("CreditLessThanBill")
    CREDIT_LESS_THAN_BILL,

    @SerializedName("CreditMoreThanBill")
    CREDIT_MORE_THAN_BILL,

    @SerializedName("OnlyCredit")
    ONLY_CREDIT,

    @SerializedName("OnlyBill")
    ONLY_BILL,

    @SerializedName("NoTaxToPay")
    NO_TAX_TO_PAY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
