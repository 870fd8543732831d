/*
 * Data-free session state, used through its single shared INSTANCE.
 */
package app.state2;

public final class ReadyState extends SessionState {
  public static final ReadyState INSTANCE = new ReadyState();
}
