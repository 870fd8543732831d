/*
 * Represents a scheduled payment. The constructor wraps the payment details, survey flag and the
 * tax type's name and back-to-origin text in a SchedulePaymentStatus titled with the scheduled
 * heading, with the make-changes text as inset and the save-copy label as button. It is tagged
 * "scheduled". Only the three constructor arguments define equality, hashing and the string form.
 */
package app.payment.status;

import app.util4.BundleUtils;
import extensions.TaxTypeSpecificDataMappingKt;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class ScheduledPaymentStatus extends PaymentStatusState {
    public final PaymentDetails paymentDetails;
    public final boolean showCustomerSatisfactionSurvey;
    public final MobilePaymentTaxType sessionTaxType;

    public ScheduledPaymentStatus(PaymentDetails paymentDetails, boolean z, MobilePaymentTaxType mobilePaymentTaxType) {
        // Unlike the completed and verified states, the inset and button strings come from the
        // mobile_payments_confirmation resources rather than the sa_ ones.
        super(new SchedulePaymentStatus(R.string.sa_paymentconfirmationsuccess_paymentscheduled_heading, paymentDetails, R.string.mobile_payments_confirmation_make_changes_v2, R.string.mobile_payments_confirmation_save_copy, z, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).taxTypeName, TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).backToOriginText), "scheduled");
        this.paymentDetails = paymentDetails;
        this.showCustomerSatisfactionSurvey = z;
        this.sessionTaxType = mobilePaymentTaxType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledPaymentStatus)) {
            return false;
        }
        ScheduledPaymentStatus scheduledPaymentStatus = (ScheduledPaymentStatus) obj;
        if (!Intrinsics.areEqual(this.paymentDetails, scheduledPaymentStatus.paymentDetails)) {
            return false;
        }
        if (this.showCustomerSatisfactionSurvey != scheduledPaymentStatus.showCustomerSatisfactionSurvey) {
            return false;
        }
        return this.sessionTaxType == scheduledPaymentStatus.sessionTaxType;
    }

    @Override
    public final int hashCode() {
        // Multiplies the details hash by 31, folds the survey flag into it through
        // BundleUtils.hashBoolean, then adds the tax type hash. These are the fields equals
        // compares, so equal objects hash alike.
        return this.sessionTaxType.hashCode() + BundleUtils.hashBoolean(this.showCustomerSatisfactionSurvey, this.paymentDetails.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Scheduled(paymentDetails=" + this.paymentDetails + ", showCustomerSatisfactionSurvey=" + this.showCustomerSatisfactionSurvey + ", sessionTaxType=" + this.sessionTaxType + ")";
    }
}
