/*
 * Represents a payment whose session is still open. The constructor builds an
 * UnsuccessfulPaymentStatus from the session-open heading and body, tagged "payment incomplete".
 */
package app.payment.status;

import extensions.TaxTypeSpecificDataMappingKt;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class IncompletePaymentStatus extends PaymentStatusState {
    public final MobilePaymentTaxType sessionTaxType;

    public IncompletePaymentStatus(MobilePaymentTaxType mobilePaymentTaxType) {
        // Unlike the cancelled and failed states, this uses the five-argument constructor. It
        // enables back-to-bank and passes the return-to-bank screen title, which
        // UnsuccessfulPaymentStatus then uses in place of the default screen title.
        super(new UnsuccessfulPaymentStatus(R.string.sa_paymentconfirmationreturntobank_paymentsessionopen_heading, R.string.sa_paymentconfirmationreturntobank_paymentsessionopen_body, true, Integer.valueOf(R.string.sa_paymentconfirmationreturntobank_screentitle), TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).backToOriginText), "payment incomplete");
        this.sessionTaxType = mobilePaymentTaxType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompletePaymentStatus)) {
            return false;
        }
        return this.sessionTaxType == ((IncompletePaymentStatus) obj).sessionTaxType;
    }

    @Override
    public final int hashCode() {
        return this.sessionTaxType.hashCode();
    }

    @Override
    public final String toString() {
        return "Incomplete(sessionTaxType=" + this.sessionTaxType + ")";
    }
}
