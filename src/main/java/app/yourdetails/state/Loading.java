/*
 * Data-free YourDetailsState singleton, shared through INSTANCE and compared by identity like
 * Idle.
 */
package app.yourdetails.state;

public final class Loading extends YourDetailsState {
  public static final Loading INSTANCE = new Loading();
}
