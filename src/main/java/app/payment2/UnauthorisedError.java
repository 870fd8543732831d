/*
 * A data-less PaymentError exposed as one shared INSTANCE.
 */
package app.payment2;

public final class UnauthorisedError extends PaymentError {
   public static final UnauthorisedError INSTANCE = new UnauthorisedError();
}
