/*
 * Holds the integer resource identifier for one named view id.
 */
package uk.gov.ralvavo.ptcalc.common;

public final class R$id {
    public static int compose_view = 2131296887;
}
