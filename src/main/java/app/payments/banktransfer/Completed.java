/*
 * Stateless PaymentState variant. Equality is identity, so compare against INSTANCE.
 */
package app.payments.banktransfer;

import app.payments.PaymentState;

public final class Completed extends PaymentState {
    public static final Completed INSTANCE = new Completed();
}
