/*
 * Represents the verified state, shown with the payment-processing heading. The constructor wraps
 * the payment details, survey flag and the tax type's name and back-to-origin text in a
 * SuccessfulPaymentStatus, with the processing summary body as inset text and the save-a-copy
 * button label. It is tagged "verified". The three constructor arguments alone define equality,
 * hashing and the string form.
 */
package app.payment.status;

import app.util4.BundleUtils;
import extensions.TaxTypeSpecificDataMappingKt;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class VerifiedPaymentStatus extends PaymentStatusState {
    public final PaymentDetails paymentDetails;
    public final boolean showCustomerSatisfactionSurvey;
    public final MobilePaymentTaxType sessionTaxType;

    public VerifiedPaymentStatus(PaymentDetails paymentDetails, boolean z, MobilePaymentTaxType mobilePaymentTaxType) {
        // Only the heading and inset text differ from CompletedPaymentStatus, so both outcomes
        // share the SuccessfulPaymentStatus type and its screen title.
        super(new SuccessfulPaymentStatus(R.string.sa_paymentconfirmationsuccess_paymentprocessing_heading, paymentDetails, R.string.sa_paymentconfirmationsuccess_paymentsummary_processingbody, R.string.sa_paymentconfirmationsuccess_saveacopy_button, z, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).taxTypeName, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).backToOriginText), "verified");
        this.paymentDetails = paymentDetails;
        this.showCustomerSatisfactionSurvey = z;
        this.sessionTaxType = mobilePaymentTaxType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedPaymentStatus)) {
            return false;
        }
        VerifiedPaymentStatus verifiedPaymentStatus = (VerifiedPaymentStatus) obj;
        if (!Intrinsics.areEqual(this.paymentDetails, verifiedPaymentStatus.paymentDetails)) {
            return false;
        }
        if (this.showCustomerSatisfactionSurvey != verifiedPaymentStatus.showCustomerSatisfactionSurvey) {
            return false;
        }
        return this.sessionTaxType == verifiedPaymentStatus.sessionTaxType;
    }

    @Override
    public final int hashCode() {
        // Multiplies the details hash by 31, folds the survey flag into it through
        // BundleUtils.hashBoolean, then adds the tax type hash, using the same fields equals
        // compares.
        return this.sessionTaxType.hashCode() + BundleUtils.hashBoolean(this.showCustomerSatisfactionSurvey, this.paymentDetails.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Verified(paymentDetails=" + this.paymentDetails + ", showCustomerSatisfactionSurvey=" + this.showCustomerSatisfactionSurvey + ", sessionTaxType=" + this.sessionTaxType + ")";
    }
}
