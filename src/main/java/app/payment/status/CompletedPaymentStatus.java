/*
 * Represents a completed payment. The constructor wraps the payment details, the survey flag and
 * the tax type's name and back-to-origin text in a SuccessfulPaymentStatus. That status uses the
 * completion heading, the general payment warning as inset text and the save-a-copy button label,
 * and is tagged "completed". The three constructor arguments are also kept as fields, and
 * equality, hashing and the string form use only them.
 */
package app.payment.status;

import app.util4.BundleUtils;
import extensions.TaxTypeSpecificDataMappingKt;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class CompletedPaymentStatus extends PaymentStatusState {
    public final PaymentDetails paymentDetails;
    public final boolean showCustomerSatisfactionSurvey;
    public final MobilePaymentTaxType sessionTaxType;

    public CompletedPaymentStatus(PaymentDetails paymentDetails, boolean z, MobilePaymentTaxType mobilePaymentTaxType) {
        // toTaxTypeSpecificData is called twice on the same tax type: once for taxTypeName and
        // once for backToOriginText.
        super(new SuccessfulPaymentStatus(R.string.sa_paymentconfirmationsuccess_paymentcomplete_heading, paymentDetails, R.string.general_payment_warning, R.string.sa_paymentconfirmationsuccess_saveacopy_button, z, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).taxTypeName, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).backToOriginText), "completed");
        this.paymentDetails = paymentDetails;
        this.showCustomerSatisfactionSurvey = z;
        this.sessionTaxType = mobilePaymentTaxType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedPaymentStatus)) {
            return false;
        }
        CompletedPaymentStatus completedPaymentStatus = (CompletedPaymentStatus) obj;
        if (!Intrinsics.areEqual(this.paymentDetails, completedPaymentStatus.paymentDetails)) {
            return false;
        }
        if (this.showCustomerSatisfactionSurvey != completedPaymentStatus.showCustomerSatisfactionSurvey) {
            return false;
        }
        return this.sessionTaxType == completedPaymentStatus.sessionTaxType;
    }

    @Override
    public final int hashCode() {
        // Multiplies the details hash by 31, passes it and the survey flag through
        // BundleUtils.hashBoolean with 31, then adds the tax type hash. These are the fields
        // equals compares, so equal objects hash alike.
        return this.sessionTaxType.hashCode() + BundleUtils.hashBoolean(this.showCustomerSatisfactionSurvey, this.paymentDetails.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Completed(paymentDetails=" + this.paymentDetails + ", showCustomerSatisfactionSurvey=" + this.showCustomerSatisfactionSurvey + ", sessionTaxType=" + this.sessionTaxType + ")";
    }
}
