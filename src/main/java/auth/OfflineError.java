/*
 * Declares OfflineError, a ContextUtils subclass without fields, exposing one shared instance.
 */
package auth;

import common.ContextUtils;

public final class OfflineError extends ContextUtils {
    public static final OfflineError instance = new OfflineError();

}
