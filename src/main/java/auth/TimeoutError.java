/*
 * Declares TimeoutError, a ContextUtils subclass without fields, exposing one shared instance.
 */
package auth;

import common.ContextUtils;

public final class TimeoutError extends ContextUtils {
    public static final TimeoutError instance = new TimeoutError();

}
