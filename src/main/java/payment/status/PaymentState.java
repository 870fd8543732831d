package payment.status;

/**
 * Base of the payment states (loading, success with a status, failure).
 */
public abstract class PaymentState {
}
