/*
 * Navigation target that opens the self-assessment deep link and records whether the user is
 * returning from a successful payment.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class SelfAssessmentLink extends UriDestination {
    public final boolean returnFromSuccessPayment;

    public SelfAssessmentLink(boolean z) {
        // The flag becomes the deep-link argument "true" or "false". The fragment id is the same
        // R.id.brineTraFragment that PayeSummaryLink uses.
        super(DeepLinkDestination.SELF_ASSESSMENT.getDeepLinkUriForArg(String.valueOf(z)), R.id.brineTraFragment);
        this.returnFromSuccessPayment = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfAssessmentLink)) {
            return false;
        }
        // Equality and hashCode depend only on the flag.
        return this.returnFromSuccessPayment == ((SelfAssessmentLink) obj).returnFromSuccessPayment;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.returnFromSuccessPayment);
    }

    @Override
    public final String toString() {
        return "SelfAssessment(returnFromSuccessPayment=" + this.returnFromSuccessPayment + ")";
    }
}
