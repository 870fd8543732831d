/*
 * Data-free session state, used through its single shared INSTANCE.
 */
package app.state2;

public final class FailedState extends SessionState {
  public static final FailedState INSTANCE = new FailedState();
}
