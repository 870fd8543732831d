/*
 * Immutable flag that PelriZoHelpViewModel publishes to say whether payment content should show.
 */
package app.pelrizo;

public final class PaymentVisibility {
  public final boolean visible;

  public PaymentVisibility(boolean visible) {
    this.visible = visible;
  }
}
