/*
 * Abstract base for payment states; it declares no members itself.
 */
package app.result4;

public abstract class PaymentState {
}
