/*
 * Holds the single mipmap resource identifier, 0x7f0f0000.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$mipmap {
  public static int ic_launcher_tudor_crown = 0x7f0f0000;
}
