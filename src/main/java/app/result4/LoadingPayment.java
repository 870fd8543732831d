/*
 * A single shared PaymentState instance marking payment data still loading.
 */
package app.result4;

public final class LoadingPayment extends PaymentState {
    public static final LoadingPayment instance = new LoadingPayment();
}
