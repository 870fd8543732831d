package app.payments;

/**
 * What the choose-how-to-pay screen shows in place of its options: nothing (idle), an error or the shutter (the
 * sealed base the states extend).
 */
public abstract class PaymentState {
}
