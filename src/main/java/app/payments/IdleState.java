/*
 * A payment state with no fields, whose shared value is INSTANCE.
 */
package app.payments;

public final class IdleState extends PaymentState {
    public static final IdleState INSTANCE = new IdleState();
}
