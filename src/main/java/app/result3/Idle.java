/*
 * Stateless ServiceResult variant with one shared instance.
 */
package app.result3;

public final class Idle extends ServiceResult {
    public static final Idle instance = new Idle();
}
