/*
 * Two distinct instances of a ContextUtils subtype; reference comparison tells INSTANCE and
 * SECOND_INSTANCE apart.
 */
package shutter3;

import app.util.ContextUtils;

public final class NoOpShutterState extends ContextUtils {
    public static final NoOpShutterState INSTANCE = new NoOpShutterState();
    public static final NoOpShutterState SECOND_INSTANCE = new NoOpShutterState();
}
