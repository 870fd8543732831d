/*
 * Stateless ServiceResult variant exposed through a shared instance field.
 */
package app.result3;

public final class Cancelled extends ServiceResult {
    public static final Cancelled instance = new Cancelled();
}
