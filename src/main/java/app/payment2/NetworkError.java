/*
 * A data-less PaymentError exposed as one shared INSTANCE.
 */
package app.payment2;

public final class NetworkError extends PaymentError {
   public static final NetworkError INSTANCE = new NetworkError();
}
