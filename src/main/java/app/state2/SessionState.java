/*
 * Member-free abstract base shared by the singleton session states and ShutteredState.
 */
package app.state2;

public abstract class SessionState {}
