/*
 * Single shared ServiceResult instance for the unknown result case.
 */
package app.result4;

public final class UnknownServiceResult extends ServiceResult {
    public static final UnknownServiceResult instance = new UnknownServiceResult();
}
