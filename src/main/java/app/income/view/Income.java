/*
 * Holds one income record as immutable fields: identifiers, tax code, amount, links, payments,
 * benefits, status and end date. It gives the record value semantics. equals, hashCode and
 * toString all cover the same fifteen fields in the same order, so two records match only when
 * every field matches.
 */
package app.income.view;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import app.util4.BundleUtils;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Income {

    public final String uuid;
    public final String name;
    public final String payrollNumber;
    public final String taxCode;
    public final BigDecimal amount;
    public final String incomeDetailsLink;
    public final String updateIncomeLink;
    public final String yourIncomeCalculationDetailsLink;
    public final String updateEmployerLink;
    /**
     * Held apart from payments; nothing here ties it to any element of that list.
     */
    public final IncomePayment latestPayment;
    /**
     * Raw list that IncomeSummaries reads as IncomePayment elements. The constructor rejects null
     * but accepts an empty list.
     */
    public final List payments;
    public final String payeNumber;
    public final EmploymentBenefits employmentBenefits;
    public final String status;
    public final Date endDate;

    public Income(String uuid, String name, String payrollNumber, String taxCode,
                  BigDecimal amount, String incomeDetailsLink, String updateIncomeLink,
                  String yourIncomeCalculationDetailsLink, String updateEmployerLink,
                  IncomePayment latestPayment, List payments, String payeNumber,
                  EmploymentBenefits employmentBenefits, String status, Date endDate) {
        // Only name, amount and payments are rejected when null. Every other field may be null,
        // and equals, hashCode and toString handle null for each of them.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(payments, "payments");
        this.uuid = uuid;
        this.name = name;
        this.payrollNumber = payrollNumber;
        this.taxCode = taxCode;
        this.amount = amount;
        this.incomeDetailsLink = incomeDetailsLink;
        this.updateIncomeLink = updateIncomeLink;
        this.yourIncomeCalculationDetailsLink = yourIncomeCalculationDetailsLink;
        this.updateEmployerLink = updateEmployerLink;
        this.latestPayment = latestPayment;
        this.payments = payments;
        this.payeNumber = payeNumber;
        this.employmentBenefits = employmentBenefits;
        this.status = status;
        this.endDate = endDate;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. So amount compares
     * with scale: 10.0 and 10.00 are unequal here, though BigDecimal.compareTo sees them as the
     * same. The first differing field returns false without checking the rest.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Income)) {
            return false;
        }
        Income income = (Income) obj;
        if (!Intrinsics.areEqual(this.uuid, income.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, income.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payrollNumber, income.payrollNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxCode, income.taxCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, income.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeDetailsLink, income.incomeDetailsLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateIncomeLink, income.updateIncomeLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yourIncomeCalculationDetailsLink, income.yourIncomeCalculationDetailsLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateEmployerLink, income.updateEmployerLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestPayment, income.latestPayment)) {
            return false;
        }
        // List equality is order-sensitive, so the same payments in a different order make two
        // records unequal.
        if (!Intrinsics.areEqual(this.payments, income.payments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payeNumber, income.payeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employmentBenefits, income.employmentBenefits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, income.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, income.endDate)) {
            return false;
        }
        return true;
    }

    /**
     * Each nullable field's hash, or 0 when null, is added to the running value, which is then
     * multiplied by 31 before the next field. The last field, endDate, is added without a final
     * multiply. Example: with uuid null the running value starts at 0 * 31 = 0, so it is the later
     * fields that separate such records.
     */
    public final int hashCode() {
        int i = 0;
        int result = (this.uuid == null ? 0 : this.uuid.hashCode()) * 31;
        // name is never null here, so it goes straight to the helper together with the running
        // value and the multiplier 31; amount is handled the same way further down.
        int result2 = CompatHelpers.combineStringHash(this.name, result, 31);
        String str = this.payrollNumber;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.taxCode;
        int result4 = (result3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int result5 = CompatHelpers.combineDecimalHash(this.amount, result4, 31);
        String str3 = this.incomeDetailsLink;
        int result6 = (result5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.updateIncomeLink;
        int result7 = (result6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.yourIncomeCalculationDetailsLink;
        int result8 = (result7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.updateEmployerLink;
        int result9 = (result8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        IncomePayment incomePayment = this.latestPayment;
        int result10 = (result9 + (incomePayment == null ? 0 : incomePayment.hashCode())) * 31;
        // payments is also passed to a helper with the running value and 31, rather than being
        // hashed inline.
        int result11 = BundleUtils.hashList(this.payments, result10, 31);
        String str7 = this.payeNumber;
        int result12 = (result11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        EmploymentBenefits employmentBenefits = this.employmentBenefits;
        int result13 = (result12 + (employmentBenefits == null ? 0 : employmentBenefits.hashCode())) * 31;
        String str8 = this.status;
        int result14 = (result13 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Date date = this.endDate;
        if (date != null) {
            i = date.hashCode();
        }
        return result14 + i;
    }

    /**
     * Prints every field, with latestPayment, payments and employmentBenefits shown through their
     * own toString.
     */
    public final String toString() {
        return "Income(uuid=" + this.uuid + ", name=" + this.name + ", payrollNumber=" + this.payrollNumber + ", taxCode=" + this.taxCode + ", amount=" + this.amount + ", incomeDetailsLink=" + this.incomeDetailsLink + ", updateIncomeLink=" + this.updateIncomeLink + ", yourIncomeCalculationDetailsLink=" + this.yourIncomeCalculationDetailsLink + ", updateEmployerLink=" + this.updateEmployerLink + ", latestPayment=" + this.latestPayment + ", payments=" + this.payments + ", payeNumber=" + this.payeNumber + ", employmentBenefits=" + this.employmentBenefits + ", status=" + this.status + ", endDate=" + this.endDate + ")";
    }
}
