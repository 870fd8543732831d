/*
 * A single shared PaymentState instance marking the empty payment case.
 */
package app.result4;

public final class EmptyPayment extends PaymentState {
    public static final EmptyPayment instance = new EmptyPayment();
}
