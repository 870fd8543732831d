/*
 * Holds integer resource identifiers for three named drawable resources.
 */
package uk.gov.ralvavo.ptcalc.common;

public final class R$drawable {
    public static int ic_english = 2131230953;
    public static int ic_info = 2131230967;
    public static int ic_welsh = 2131231003;
}
