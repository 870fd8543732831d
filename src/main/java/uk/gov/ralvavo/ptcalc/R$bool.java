/*
 * Holds one boolean resource identifier; the int is an ID, not the flag itself.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$bool {
  public static int show_dev_button = 0x7f050003;
}
