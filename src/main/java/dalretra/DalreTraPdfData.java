/*
 * Bundles what a payments PDF needs: a name, the employer, an amount, the payment list, the output
 * file name, optional totals and the mismatch-warning flag. The constructor checks only employer,
 * amount and fileName for null. equals, hashCode and toString then walk all seven fields in
 * declaration order.
 */
package dalretra;

import app.util4.BundleUtils;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.util4.BundleUtils;

import java.math.BigDecimal;
import java.util.List;

public final class DalreTraPdfData {

    public final String name;

    public final String employer;

    public final BigDecimal amount;

    public final List<PreviousPayment> payments;

    public final String fileName;

    public final DalreTraPdfTotalsData totals;

    public final boolean showTotalMismatchWarning;

    public DalreTraPdfData(String name, String employer, BigDecimal amount, List payments, String fileName, DalreTraPdfTotalsData totals, boolean showTotalMismatchWarning) {
        // A null in any of these three throws before a field is assigned; name, payments and
        // totals are left unchecked and may be null.
        Intrinsics.checkNotNullParameter(employer, "employer");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(fileName, "fileName");

        this.name = name;
        this.employer = employer;
        this.amount = amount;
        this.payments = payments;
        this.fileName = fileName;
        this.totals = totals;
        this.showTotalMismatchWarning = showTotalMismatchWarning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalreTraPdfData)) {
            return false;
        }
        DalreTraPdfData dalreTraPdfData = (DalreTraPdfData) obj;
        String name1 = dalreTraPdfData.name;
        // Seven comparisons in field order, each through the null-safe areEqual, stopping at the
        // first difference; amount uses BigDecimal.equals, so a different scale counts as a
        // difference.
        boolean name2 = Intrinsics.areEqual(this.name, name1);
        if (!name2) {
            return false;
        }
        name2 = Intrinsics.areEqual(this.employer, dalreTraPdfData.employer);
        if (!name2) {
            return false;
        }
        name2 = Intrinsics.areEqual(this.amount, dalreTraPdfData.amount);
        if (!name2) {
            return false;
        }
        // Payment lists match only with equal elements in the same order.
        name2 = Intrinsics.areEqual(this.payments, dalreTraPdfData.payments);
        if (!name2) {
            return false;
        }
        name2 = Intrinsics.areEqual(this.fileName, dalreTraPdfData.fileName);
        if (!name2) {
            return false;
        }
        name2 = Intrinsics.areEqual(this.totals, dalreTraPdfData.totals);
        if (!name2) {
            return false;
        }
        boolean showTotalMismatchWarning1 = this.showTotalMismatchWarning;
        boolean showTotalMismatchWarning2 = dalreTraPdfData.showTotalMismatchWarning;
        if (showTotalMismatchWarning1 != showTotalMismatchWarning2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Like equals, this tolerates name and totals being null, hashing a null one as 0.
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        // Each helper takes the running hash and 31 and its result becomes the next running value,
        // so the call order fixes the hash and must follow the field order.
        result = CompatHelpers.combineStringHash(this.employer, result, 31);
        result = CompatHelpers.combineDecimalHash(this.amount, result, 31);
        result = BundleUtils.hashList(this.payments, result, 31);
        result = CompatHelpers.combineStringHash(this.fileName, result, 31);
        int totalsHash = this.totals == null ? 0 : this.totals.hashCode();
        // totals is folded in by hand: (result + totalsHash) is multiplied by 31 and the flag's
        // hash is added last. For example, result 10 with null totals gives 31*10 = 310, plus 1237
        // for false, 1547.
        return Boolean.hashCode(this.showTotalMismatchWarning) + (31 * (result + totalsHash));
    }

    @Override
    public final String toString() {
        // appendValue receives the builder, the flag and the closing parenthesis to finish the
        // text.
        return BundleUtils.appendValue(new StringBuilder("DalreTraPdfData(name=").append(this.name).append(", employer=").append(this.employer)
                .append(", amount=").append(this.amount).append(", payments=").append(this.payments).append(", fileName=").append(this.fileName)
                .append(", totals=").append(this.totals).append(", showTotalMismatchWarning="), this.showTotalMismatchWarning, ")");
    }
}
