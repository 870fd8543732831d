/*
 * Confirmation status for a scheduled payment, holding the same seven values as
 * SuccessfulPaymentStatus: status title, payment details, inset text, save-button text, survey
 * flag, tax type name and back-to-origin text. Every argument is stored here and also forwarded to
 * the PaymentConfirmation constructor. getStatusTitle reports the first argument.
 */
package app.payment.status;

import app.util4.BundleUtils;
import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;

public final class SchedulePaymentStatus extends PaymentConfirmation {

    public final int backToOrigin;
    public final PaymentDetails details;
    public final int paymentInsetText;
    public final int saveButtonText;
    public final boolean showSurvey;
    public final int statusTitle;
    public final int taxType;

    public SchedulePaymentStatus(int i, PaymentDetails paymentDetails, int i2, int i3, boolean z, int i4, int i5) {
        // The second super argument is fixed to the scheduled heading resource, where
        // SuccessfulPaymentStatus passes the confirmation screen title. ScheduledPaymentStatus
        // also supplies that same heading as the first argument.
        super(i, R.string.sa_paymentconfirmationsuccess_paymentscheduled_heading, paymentDetails, i2, i3, z, i4, i5);
        this.statusTitle = i;
        this.details = paymentDetails;
        this.paymentInsetText = i2;
        this.saveButtonText = i3;
        this.showSurvey = z;
        this.taxType = i4;
        this.backToOrigin = i5;
    }

    @Override // app.payment.status.TitledStatus
    public final int getStatusTitle() {
        return this.statusTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchedulePaymentStatus)) {
            return false;
        }
        SchedulePaymentStatus schedulePaymentStatus = (SchedulePaymentStatus) obj;
        // Equality covers all seven locally stored fields. details goes through
        // Intrinsics.areEqual, which treats two nulls as equal, and the ints and the flag compare
        // by value.
        if (this.statusTitle != schedulePaymentStatus.statusTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, schedulePaymentStatus.details)) {
            return false;
        }
        if (this.paymentInsetText != schedulePaymentStatus.paymentInsetText) {
            return false;
        }
        if (this.saveButtonText != schedulePaymentStatus.saveButtonText) {
            return false;
        }
        if (this.showSurvey != schedulePaymentStatus.showSurvey) {
            return false;
        }
        if (this.taxType != schedulePaymentStatus.taxType) {
            return false;
        }
        return this.backToOrigin == schedulePaymentStatus.backToOrigin;
    }

    @Override
    public final int hashCode() {
        // Starts from statusTitle times 31 plus the details hash, then chains inset text, button
        // text, the flag and the tax type through BundleUtils helpers with 31, and adds
        // backToOrigin last, mirroring equals. details.hashCode() is called directly, so it
        // expects non-null details.
        return Integer.hashCode(this.backToOrigin) + BundleUtils.hashInt(this.taxType, BundleUtils.hashBoolean(this.showSurvey, BundleUtils.hashInt(this.saveButtonText, BundleUtils.hashInt(this.paymentInsetText, (this.details.hashCode() + (Integer.hashCode(this.statusTitle) * 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SchedulePaymentStatus(statusTitle=");
        sb.append(this.statusTitle);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", paymentInsetText=");
        sb.append(this.paymentInsetText);
        sb.append(", saveButtonText=");
        sb.append(this.saveButtonText);
        sb.append(", showSurvey=");
        sb.append(this.showSurvey);
        sb.append(", taxType=");
        sb.append(this.taxType);
        sb.append(", backToOrigin=");
        return CompatHelpers.buildStringWithInt(sb, this.backToOrigin, ")");
    }
}
