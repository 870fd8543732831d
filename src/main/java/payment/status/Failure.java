/*
 * A payment state that carries no data, used through one shared INSTANCE.
 */
package payment.status;

/**
 * Payment failure
 */
public final class Failure extends PaymentState {
  public static final Failure INSTANCE = new Failure();
}
