/*
 * Status for a payment that did not succeed, holding status title and body resources, a
 * back-to-bank flag, an optional alternate screen title and back-to-origin text. The short
 * constructor serves the cancelled and failed cases. The full constructor lets
 * IncompletePaymentStatus enable back-to-bank and override the screen title.
 */
package app.payment.status;

import app.util4.BundleUtils;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;

public final class UnsuccessfulPaymentStatus extends TitledStatus {

    public final Integer alternateScreenTitle;
    public final int backToOriginText;
    public final boolean enableBackToBank;
    public final int statusBody;
    public final int statusTitle2;

    public UnsuccessfulPaymentStatus(int i, int i2, int i3) {
        // Defaults back-to-bank to off and gives no alternate title, so the screen title falls
        // back to the confirmation screen title.
        this(i, i2, false, null, i3);
    }

    public UnsuccessfulPaymentStatus(int i, int i2, boolean z, Integer num, int i3) {
        // screenTitle is chosen before any field is set. A non-null num wins, such as the
        // return-to-bank screen title that IncompletePaymentStatus passes; otherwise
        // sa_paymentconfirmation_screentitle is used.
        super(num != null ? num.intValue() : R.string.sa_paymentconfirmation_screentitle);
        this.statusTitle2 = i;
        this.statusBody = i2;
        this.enableBackToBank = z;
        this.alternateScreenTitle = num;
        this.backToOriginText = i3;
    }

    @Override // app.payment.status.TitledStatus
    public final int getStatusTitle() {
        return this.statusTitle2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsuccessfulPaymentStatus)) {
            return false;
        }
        UnsuccessfulPaymentStatus unsuccessfulPaymentStatus = (UnsuccessfulPaymentStatus) obj;
        if (this.statusTitle2 != unsuccessfulPaymentStatus.statusTitle2) {
            return false;
        }
        if (this.statusBody != unsuccessfulPaymentStatus.statusBody) {
            return false;
        }
        if (this.enableBackToBank != unsuccessfulPaymentStatus.enableBackToBank) {
            return false;
        }
        // alternateScreenTitle is a nullable Integer, so it goes through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.alternateScreenTitle, unsuccessfulPaymentStatus.alternateScreenTitle)) {
            return false;
        }
        return this.backToOriginText == unsuccessfulPaymentStatus.backToOriginText;
    }

    @Override
    public final int hashCode() {
        int iF = BundleUtils.hashBoolean(this.enableBackToBank, BundleUtils.hashInt(this.statusBody, Integer.hashCode(this.statusTitle2) * 31, 31), 31);
        Integer num = this.alternateScreenTitle;
        // A null alternate title contributes 0 to the hash, and backToOriginText is added last
        // without a further multiply by 31.
        return Integer.hashCode(this.backToOriginText) + ((iF + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnsuccessfulPaymentStatus(statusTitle=");
        sb.append(this.statusTitle2);
        sb.append(", statusBody=");
        sb.append(this.statusBody);
        sb.append(", enableBackToBank=");
        sb.append(this.enableBackToBank);
        sb.append(", alternateScreenTitle=");
        sb.append(this.alternateScreenTitle);
        sb.append(", backToOriginText=");
        return CompatHelpers.buildStringWithInt(sb, this.backToOriginText, ")");
    }
}
