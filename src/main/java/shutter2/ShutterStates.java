/*
 * Four shared ShutterState instances, Initial, Loading, Ready and Failed, each a separate object
 * built once when the class loads.
 */
package shutter2;

public final class ShutterStates extends ShutterState {
    public static final ShutterStates Initial = new ShutterStates();
    public static final ShutterStates Loading = new ShutterStates();
    public static final ShutterStates Ready = new ShutterStates();
    public static final ShutterStates Failed = new ShutterStates();
}
