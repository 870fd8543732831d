/*
 * Data-free session state, used through its single shared INSTANCE.
 */
package app.state2;

public final class CancelledState extends SessionState {
  public static final CancelledState INSTANCE = new CancelledState();
}
