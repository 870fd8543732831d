/*
 * Stateless YourDetailsState singleton, shared through INSTANCE; equals isn't overridden, so
 * instances compare by identity.
 */
package app.yourdetails.state;

public final class Idle extends YourDetailsState {
  public static final Idle INSTANCE = new Idle();
}
