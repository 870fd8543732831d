/*
 * Groups a list of FutureLiability entries under one due date together with their total, and gives
 * the group value equality, hashing and a readable form. SelfAssessmentLiabilities holds a list of
 * these groups.
 */
package app.selfassessment.summary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class FutureLiabilities {
    public final Date dueDate;
    public final List<FutureLiability> liabilities;
    public final BigDecimal total;

    /**
     * dueDate and total are checked for null but the list is not. The caller's list is stored as
     * the same reference, so later changes to it alter this object's equality and hash.
     */
    public FutureLiabilities(Date dueDate, ArrayList liabilities, BigDecimal total) {
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(total, "total");
        this.dueDate = dueDate;
        this.liabilities = liabilities;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FutureLiabilities)) {
            return false;
        }
        FutureLiabilities futureLiabilities = (FutureLiabilities) obj;
        if (!Intrinsics.areEqual(this.dueDate, futureLiabilities.dueDate)) {
            return false;
        }
        // List equality goes element by element in order, so the same liabilities in a different
        // order make two groups unequal.
        if (!Intrinsics.areEqual(this.liabilities, futureLiabilities.liabilities)) {
            return false;
        }
        return Intrinsics.areEqual(this.total, futureLiabilities.total);
    }

    public final int hashCode() {
        return this.total.hashCode() + BundleUtils.hashList(this.liabilities, this.dueDate.hashCode() * 31, 31);
    }

    public final String toString() {
        return "FutureLiabilities(dueDate=" + this.dueDate + ", liabilities=" + this.liabilities + ", total=" + this.total + ")";
    }
}
