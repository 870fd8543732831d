/*
 * Holds the integer resource identifier for one named array resource.
 */
package uk.gov.ralvavo.ptcalc.common;

public final class R$array {
    public static int auth_login_stub_dialog_ninos = 2130903041;
}
