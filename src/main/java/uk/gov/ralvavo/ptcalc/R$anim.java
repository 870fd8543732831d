/*
 * Maps each animation name to an int resource identifier; every value shares the 0x7f01 prefix and
 * differs only in its low sixteen bits.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$anim {
  public static int fragment_enter = 0x7f01001c;
  public static int fragment_leave = 0x7f01001e;
  public static int fragment_pop_slide_in_x = 0x7f01001f;
  public static int fragment_pop_slide_out_x = 0x7f010020;
  public static int fragment_slide_in_x = 0x7f010021;
  public static int fragment_slide_out_x = 0x7f010022;
  public static int pin_indicator_shake = 0x7f010036;
}
