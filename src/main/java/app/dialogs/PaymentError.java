/*
 * Error state with the service-unavailable heading and body and no secondary button. It adds an
 * allowRetry flag, and that flag alone drives equality, hashing and the string form.
 */
package app.dialogs;

import uk.gov.ralvavo.ptcalc.common.R;

public final class PaymentError extends ErrorDisplay {

   public final boolean allowRetry;

    public PaymentError(boolean allowRetry) {
        // Mask 12 has the 4 bit set, so ErrorDisplay stores null for the secondary resource
        // whatever is passed.
        super(
                R.string.sa_serviceunavailable_heading,
                R.string.sa_serviceunavailable_body,
                null,
                12
        );

        this.allowRetry = allowRetry;
    }

    @Override
    public final String toString() {
        return "ServerError(allowRetry=" + this.allowRetry + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.allowRetry);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentError)) return false;
        PaymentError paymentError = (PaymentError) other;
        return this.allowRetry == paymentError.allowRetry;
    }
}
