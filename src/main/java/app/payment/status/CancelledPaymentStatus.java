/*
 * Represents a cancelled payment for one tax type. The constructor builds an
 * UnsuccessfulPaymentStatus from the cancelled heading and body strings and the tax type's
 * back-to-origin text, and tags it "cancelled".
 */
package app.payment.status;

import extensions.TaxTypeSpecificDataMappingKt;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class CancelledPaymentStatus extends PaymentStatusState {
    public final MobilePaymentTaxType sessionTaxType;

    public CancelledPaymentStatus(MobilePaymentTaxType mobilePaymentTaxType) {
        // Uses the three-argument UnsuccessfulPaymentStatus constructor, so back-to-bank stays off
        // and the default confirmation screen title applies.
        super(new UnsuccessfulPaymentStatus(R.string.sa_paymentconfirmationfail_paymentcancelled_heading, R.string.sa_paymentconfirmationfail_paymentcancelled_body, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).backToOriginText), "cancelled");
        this.sessionTaxType = mobilePaymentTaxType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledPaymentStatus)) {
            return false;
        }
        // Equality and hashing use only the tax type, compared by reference; the derived status
        // and tag are never compared.
        return this.sessionTaxType == ((CancelledPaymentStatus) obj).sessionTaxType;
    }

    @Override
    public final int hashCode() {
        return this.sessionTaxType.hashCode();
    }

    @Override
    public final String toString() {
        return "Cancelled(sessionTaxType=" + this.sessionTaxType + ")";
    }
}
