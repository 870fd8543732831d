/*
 * Single shared PaymentState instance marking that no payment is due.
 */
package app.result4;

public final class NoPaymentDue extends PaymentState {
    public static final NoPaymentDue instance = new NoPaymentDue();
}
