/*
 * Payment state that carries a PaymentStatus. equals compares that status with ==, and hashCode
 * delegates to it.
 */
package payment.status;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

/**
 * Successful payment with some paymentStatus
 */
public final class Success extends PaymentState {
  public final PaymentStatus paymentStatus;

  public Success(PaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Success)) {
      return false;
    } else {
      Success that = (Success) other;
      // Uses reference comparison, so two Success values are equal only when they hold the same
      // status object.
      return this.paymentStatus == that.paymentStatus;
    }
  }

  @Override
  public int hashCode() {
    // paymentStatus must be non-null, because hashCode is called on it directly.
    return this.paymentStatus.hashCode();
  }

  @Override
  public String toString() {
    return "Success(paymentStatus=" + this.paymentStatus + ")";
  }
}
