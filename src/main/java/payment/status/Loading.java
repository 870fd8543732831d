package payment.status;

/**
 * Loading payment state
 */
public final class Loading extends PaymentState {
  /**
   * Stateless, so one shared instance is used.
   */
  public static final Loading INSTANCE = new Loading();
}
