/*
 * Field-less ServiceError subtype exposed as one shared INSTANCE constant.
 */
package app.error;

public final class TimeoutError extends ServiceError {

    public static final TimeoutError INSTANCE = new TimeoutError();
}
