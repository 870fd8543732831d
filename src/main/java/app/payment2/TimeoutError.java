/*
 * A data-less PaymentError exposed as one shared INSTANCE.
 */
package app.payment2;

public final class TimeoutError extends PaymentError {
   public static final TimeoutError INSTANCE = new TimeoutError();
}
