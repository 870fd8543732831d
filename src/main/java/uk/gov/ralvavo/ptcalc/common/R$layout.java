/*
 * Holds the integer resource identifier for one named layout resource.
 */
package uk.gov.ralvavo.ptcalc.common;

public final class R$layout {
    public static int fragment_hmrc_base_compose = 2131492996;
}
