/*
 * Navigation target that opens the PAYE summary deep link and records whether the user is
 * returning from a successful payment.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class PayeSummaryLink extends UriDestination {
    public final boolean returnFromSuccessPayment;

    public PayeSummaryLink(boolean z) {
        // The flag becomes the deep-link argument "true" or "false", and R.id.brineTraFragment is
        // passed as the fragment id.
        super(DeepLinkDestination.PAYE_SUMMARY.getDeepLinkUriForArg(String.valueOf(z)), R.id.brineTraFragment);
        this.returnFromSuccessPayment = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayeSummaryLink)) {
            return false;
        }
        // Equality and hashCode depend only on the flag.
        return this.returnFromSuccessPayment == ((PayeSummaryLink) obj).returnFromSuccessPayment;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.returnFromSuccessPayment);
    }

    @Override
    public final String toString() {
        return "Paye(returnFromSuccessPayment=" + this.returnFromSuccessPayment + ")";
    }
}
