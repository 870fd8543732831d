/*
 * Holds one reconciliation result as an immutable value: four required amounts, an optional
 * timestamp, due date, charge reference and status, a dunning flag, and two optional lists of
 * reasons and receipts. The constructor checks only the four BigDecimal amounts for null. The
 * other reference fields may be null, and equals, hashCode and toString all handle that. Equality
 * and hashing walk the eleven fields in declaration order, and toString prints every field, so the
 * constructor and these three methods must change together when a field is added.
 */
package app.assessment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.CompatHelpers;
import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PelriZoReconciliation {
    public final BigDecimal cumulativeAmount;
    public final BigDecimal taxLiabilityAmount;
    public final BigDecimal taxPaidAmount;
    public final Date reconciliationTimeStamp;
    /**
     * Holds the same list object that was passed to the constructor, and equals compares it
     * element by element through List.equals.
     */
    public final List p800Reasons;
    public final BigDecimal totalAmountOwed;
    public final String chargeReference;
    public final Date dueDate;
    public final boolean dunningLock;
    public final ReceivableStatus receivableStatus;
    public final List receipts;

    public PelriZoReconciliation(BigDecimal cumulativeAmount, BigDecimal taxLiabilityAmount, BigDecimal taxPaidAmount, Date reconciliationTimeStamp, ArrayList p800Reasons, BigDecimal totalAmountOwed, String chargeReference, Date dueDate, boolean dunningLock, ReceivableStatus receivableStatus, ArrayList receipts) {
        // Only these four amounts are required. The two dates, the reference, the status and both
        // lists are stored even when null.
        Intrinsics.checkNotNullParameter(cumulativeAmount, "cumulativeAmount");
        Intrinsics.checkNotNullParameter(taxLiabilityAmount, "taxLiabilityAmount");
        Intrinsics.checkNotNullParameter(taxPaidAmount, "taxPaidAmount");
        Intrinsics.checkNotNullParameter(totalAmountOwed, "totalAmountOwed");
        this.cumulativeAmount = cumulativeAmount;
        this.taxLiabilityAmount = taxLiabilityAmount;
        this.taxPaidAmount = taxPaidAmount;
        this.reconciliationTimeStamp = reconciliationTimeStamp;
        this.p800Reasons = p800Reasons;
        this.totalAmountOwed = totalAmountOwed;
        this.chargeReference = chargeReference;
        this.dueDate = dueDate;
        this.dunningLock = dunningLock;
        this.receivableStatus = receivableStatus;
        this.receipts = receipts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelriZoReconciliation)) {
            return false;
        }
        PelriZoReconciliation pelriZoReconciliation = (PelriZoReconciliation) other;
        // BigDecimal equality takes scale into account, so amounts of 1.0 and 1.00 make two
        // reconciliations unequal.
        if (!Intrinsics.areEqual(this.cumulativeAmount, pelriZoReconciliation.cumulativeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxLiabilityAmount, pelriZoReconciliation.taxLiabilityAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxPaidAmount, pelriZoReconciliation.taxPaidAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconciliationTimeStamp, pelriZoReconciliation.reconciliationTimeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.p800Reasons, pelriZoReconciliation.p800Reasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmountOwed, pelriZoReconciliation.totalAmountOwed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chargeReference, pelriZoReconciliation.chargeReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, pelriZoReconciliation.dueDate)) {
            return false;
        }
        if (this.dunningLock != pelriZoReconciliation.dunningLock) {
            return false;
        }
        // The status is compared by identity with != rather than through equals.
        if (this.receivableStatus != pelriZoReconciliation.receivableStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.receipts, pelriZoReconciliation.receipts);
    }

    @Override
    public final int hashCode() {
        // Starts the running hash from cumulativeAmount times 31, then folds in taxLiabilityAmount
        // and then taxPaidAmount through the shared helper, in the same order equals uses.
        int result = CompatHelpers.combineDecimalHash(this.taxPaidAmount, CompatHelpers.combineDecimalHash(this.taxLiabilityAmount, this.cumulativeAmount.hashCode() * 31, 31), 31);
        Date date = this.reconciliationTimeStamp;
        int hashCode = 0;
        // A null field adds 0 before the multiply. With a running value of 5 and no timestamp, the
        // result is (5 + 0) * 31 = 155.
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        List list = this.p800Reasons;
        int result2 = CompatHelpers.combineDecimalHash(this.totalAmountOwed, (result + (list == null ? 0 : list.hashCode())) * 31, 31);
        String str = this.chargeReference;
        result2 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        Date date2 = this.dueDate;
        // The dunning flag goes through BundleUtils.hashBoolean, after the due date's hash, rather
        // than being added directly.
        result2 = BundleUtils.hashBoolean(this.dunningLock, (result2 + (date2 == null ? 0 : date2.hashCode())) * 31, 31);
        ReceivableStatus receivableStatus = this.receivableStatus;
        result2 = (result2 + (receivableStatus == null ? 0 : receivableStatus.hashCode())) * 31;
        List list2 = this.receipts;
        // receipts is the last field, so its hash is added without a further multiply by 31.
        // hashCode stays 0 when the list is null.
        if (list2 != null) {
            hashCode = list2.hashCode();
        }
        return result2 + hashCode;
    }

    @Override
    public final String toString() {
        return "PelriZoReconciliation(cumulativeAmount=" + this.cumulativeAmount + ", taxLiabilityAmount=" + this.taxLiabilityAmount + ", taxPaidAmount=" + this.taxPaidAmount + ", reconciliationTimeStamp=" + this.reconciliationTimeStamp + ", p800Reasons=" + this.p800Reasons + ", totalAmountOwed=" + this.totalAmountOwed + ", chargeReference=" + this.chargeReference + ", dueDate=" + this.dueDate + ", dunningLock=" + this.dunningLock + ", receivableStatus=" + this.receivableStatus + ", receipts=" + this.receipts + ")";
    }
}
