/*
 * Date line of a next-payment card: a payment date with a label resource id and a frequency text,
 * both of which may be null. Equality covers all three fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Date;
import java.util.Objects;

import app.text.TextValue;

public final class PaymentDateText {
    public final Integer paymentDateText;
    public final Date paymentDate;
    public final TextValue paymentFrequency;

    public PaymentDateText(final Integer paymentDateText, final Date paymentDate, final TextValue paymentFrequency) {
        this.paymentDateText = paymentDateText;
        this.paymentDate = paymentDate;
        this.paymentFrequency = paymentFrequency;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentDateText)) {
            return false;
        }
        final PaymentDateText that = (PaymentDateText) other;
        return Objects.equals(paymentDateText, that.paymentDateText)
                && Objects.equals(paymentDate, that.paymentDate)
                && Objects.equals(paymentFrequency, that.paymentFrequency);
    }

    @Override
    public final int hashCode() {
        int result = paymentDateText == null ? 0 : paymentDateText.hashCode();
        // paymentDate is dereferenced here, so hashCode needs a non-null date while equals accepts
        // null. With a null label, a null frequency and a date hash of d, the result is
        // 31*(31*0+d)+0 = 31d.
        result = 31 * result + paymentDate.hashCode();
        result = 31 * result + (paymentFrequency == null ? 0 : paymentFrequency.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PaymentDateText(paymentDateText=" + paymentDateText + ", paymentDate=" + paymentDate + ", paymentFrequency=" + paymentFrequency + ")";
    }
}
