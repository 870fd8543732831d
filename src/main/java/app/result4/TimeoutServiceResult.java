/*
 * Single shared ServiceResult instance for the timeout case, with no fields.
 */
package app.result4;

public final class TimeoutServiceResult extends ServiceResult {
    public static final TimeoutServiceResult instance = new TimeoutServiceResult();
}
