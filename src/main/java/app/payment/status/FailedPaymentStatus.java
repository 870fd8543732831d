/*
 * Represents a failed payment for one tax type. The constructor builds an
 * UnsuccessfulPaymentStatus from the failed heading and body strings and the tax type's
 * back-to-origin text, and tags it "failed". Back-to-bank stays off and the default screen title
 * applies.
 */
package app.payment.status;

import extensions.TaxTypeSpecificDataMappingKt;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class FailedPaymentStatus extends PaymentStatusState {
    public final MobilePaymentTaxType sessionTaxType;

    public FailedPaymentStatus(MobilePaymentTaxType mobilePaymentTaxType) {
        super(new UnsuccessfulPaymentStatus(R.string.sa_paymentconfirmationfail_paymentfailed_heading, R.string.sa_paymentconfirmationfail_paymentfailed_body, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).backToOriginText), "failed");
        this.sessionTaxType = mobilePaymentTaxType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedPaymentStatus)) {
            return false;
        }
        // Only the tax type decides equality, compared by reference, matching hashCode.
        return this.sessionTaxType == ((FailedPaymentStatus) obj).sessionTaxType;
    }

    @Override
    public final int hashCode() {
        return this.sessionTaxType.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(sessionTaxType=" + this.sessionTaxType + ")";
    }
}
