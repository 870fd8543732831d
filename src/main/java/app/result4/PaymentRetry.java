/*
 * Single shared PaymentState instance for the payment retry case.
 */
package app.result4;

public final class PaymentRetry extends PaymentState {
    public static final PaymentRetry instance = new PaymentRetry();
}
