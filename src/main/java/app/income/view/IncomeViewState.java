/*
 * Describes one income source for display: identifiers, tax code, latest amount, several link
 * strings, the employment type, its list of IncomePayment values and an optional end date. Only
 * uuid, name and payments are required by the constructor; every other field may be null. Equality
 * and hashing take in all thirteen fields, so a change to any one, including a single payment in
 * the list, yields a state that no longer equals the old one.
 */
package app.income.view;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel;

public final class IncomeViewState {
    public final Date endDate;
    public final PayeViewModel.EmploymentType employmentType;
    public final String incomeDetailsLink;
    public final String latestAmount;
    public final String name;
    public final String payeNumber;
    /**
     * The constructor keeps the given list reference itself, so equals and hashCode see the list's
     * contents as they are at the time of the call.
     */
    public final List<IncomePayment> payments;
    public final String payrollNumber;
    public final String taxCode;
    public final String updateEmployerLink;
    public final String updateIncomeLink;
    public final String uuid;
    public final String yourIncomeCalculationDetailsLink;

    public IncomeViewState(String uuid, String name, String payrollNumber, String taxCode, String latestAmount, String incomeDetailsLink, String updateIncomeLink, String yourIncomeCalculationDetailsLink, String updateEmployerLink, PayeViewModel.EmploymentType employmentType, List<IncomePayment> payments, String payeNumber, Date endDate) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        // uuid, name and payments must be non-null; these checks throw before any field is set,
        // and they are what let hashCode call these three hashCode methods without null guards.
        Intrinsics.checkNotNullParameter(payments, "payments");
        this.uuid = uuid;
        this.name = name;
        this.payrollNumber = payrollNumber;
        this.taxCode = taxCode;
        this.latestAmount = latestAmount;
        this.incomeDetailsLink = incomeDetailsLink;
        this.updateIncomeLink = updateIncomeLink;
        this.yourIncomeCalculationDetailsLink = yourIncomeCalculationDetailsLink;
        this.updateEmployerLink = updateEmployerLink;
        this.employmentType = employmentType;
        this.payments = payments;
        this.payeNumber = payeNumber;
        this.endDate = endDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomeViewState)) {
            return false;
        }
        // employmentType is compared below with !=, that is by reference, while every other field
        // goes through Intrinsics.areEqual, which counts two nulls as equal.
        IncomeViewState incomeViewState = (IncomeViewState) other;
        // The payments list is compared element by element, so this relies on
        // IncomePayment.equals.
        if (!Intrinsics.areEqual(this.uuid, incomeViewState.uuid) || !Intrinsics.areEqual(this.name, incomeViewState.name) || !Intrinsics.areEqual(this.payrollNumber, incomeViewState.payrollNumber) || !Intrinsics.areEqual(this.taxCode, incomeViewState.taxCode) || !Intrinsics.areEqual(this.latestAmount, incomeViewState.latestAmount) || !Intrinsics.areEqual(this.incomeDetailsLink, incomeViewState.incomeDetailsLink) || !Intrinsics.areEqual(this.updateIncomeLink, incomeViewState.updateIncomeLink) || !Intrinsics.areEqual(this.yourIncomeCalculationDetailsLink, incomeViewState.yourIncomeCalculationDetailsLink) || !Intrinsics.areEqual(this.updateEmployerLink, incomeViewState.updateEmployerLink) || this.employmentType != incomeViewState.employmentType || !Intrinsics.areEqual(this.payments, incomeViewState.payments) || !Intrinsics.areEqual(this.payeNumber, incomeViewState.payeNumber) || !Intrinsics.areEqual(this.endDate, incomeViewState.endDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is built as h = h * 31 + fieldHash in constructor order and held in named
        // partial sums; each name tells which field was last added, and each partial already
        // includes the trailing * 31 for the next field.
        int afterName = ((this.uuid.hashCode() * 31) + this.name.hashCode()) * 31;
        String payrollNumber = this.payrollNumber;
        // This starts at 0 and stays 0 when endDate is null, so a null end date adds nothing to
        // the final sum.
        int endDateHash = 0;
        int afterPayrollNumber = (afterName + (payrollNumber == null ? 0 : payrollNumber.hashCode())) * 31;
        String taxCode = this.taxCode;
        int afterLatestAmount = (((afterPayrollNumber + (taxCode == null ? 0 : taxCode.hashCode())) * 31) + (this.latestAmount == null ? 0 : this.latestAmount.hashCode())) * 31;
        String incomeDetailsLink = this.incomeDetailsLink;
        int afterIncomeDetailsLink = (afterLatestAmount + (incomeDetailsLink == null ? 0 : incomeDetailsLink.hashCode())) * 31;
        String updateIncomeLink = this.updateIncomeLink;
        int afterUpdateIncomeLink = (afterIncomeDetailsLink + (updateIncomeLink == null ? 0 : updateIncomeLink.hashCode())) * 31;
        String yourIncomeCalculationDetailsLink = this.yourIncomeCalculationDetailsLink;
        int afterCalculationDetailsLink = (afterUpdateIncomeLink + (yourIncomeCalculationDetailsLink == null ? 0 : yourIncomeCalculationDetailsLink.hashCode())) * 31;
        String updateEmployerLink = this.updateEmployerLink;
        // This step adds updateEmployerLink, then employmentType (0 when null), then payments; the
        // list hash follows the List contract, so it depends on element order, and an empty list
        // contributes 1.
        int afterPayments = (((((afterCalculationDetailsLink + (updateEmployerLink == null ? 0 : updateEmployerLink.hashCode())) * 31) + (this.employmentType == null ? 0 : this.employmentType.hashCode())) * 31) + this.payments.hashCode()) * 31;
        String payeNumber = this.payeNumber;
        int afterPayeNumber = (afterPayments + (payeNumber == null ? 0 : payeNumber.hashCode())) * 31;
        Date endDate = this.endDate;
        if (endDate != null) {
            endDateHash = endDate.hashCode();
        }
        // Date.hashCode is derived from the millisecond time, so two endDates at the same instant
        // add the same value.
        return afterPayeNumber + endDateHash;
    }

    public String toString() {
        String uuid = this.uuid;
        String name = this.name;
        String payrollNumber = this.payrollNumber;
        String taxCode = this.taxCode;
        String latestAmount = this.latestAmount;
        String incomeDetailsLink = this.incomeDetailsLink;
        String updateIncomeLink = this.updateIncomeLink;
        String yourIncomeCalculationDetailsLink = this.yourIncomeCalculationDetailsLink;
        String updateEmployerLink = this.updateEmployerLink;
        PayeViewModel.EmploymentType employmentType = this.employmentType;
        List<IncomePayment> payments = this.payments;
        String payeNumber = this.payeNumber;
        Date endDate = this.endDate;
        // Nested values such as payments and endDate print through their own toString, and null
        // fields print as "null".
        return "IncomeViewState(uuid=" + uuid + ", name=" + name + ", payrollNumber=" + payrollNumber + ", taxCode=" + taxCode + ", latestAmount=" + latestAmount + ", incomeDetailsLink=" + incomeDetailsLink + ", updateIncomeLink=" + updateIncomeLink + ", yourIncomeCalculationDetailsLink=" + yourIncomeCalculationDetailsLink + ", updateEmployerLink=" + updateEmployerLink + ", employmentType=" + employmentType + ", payments=" + payments + ", payeNumber=" + payeNumber + ", endDate=" + endDate + ")";
    }
}
