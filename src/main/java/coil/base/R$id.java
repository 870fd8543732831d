/*
 * Generated Android resource id constant for the coil library.
 */
package coil.base;

public final class R$id {
    public static int coil_request_manager = 2131296873;
}
