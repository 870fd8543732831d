/*
 * Maps attribute names to int resource identifiers in the 0x7f04 range, listed alphabetically,
 * with values rising in that same order.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$attr {
  public static int backgroundColor = 0x7f040059;
  public static int body = 0x7f040085;
  public static int fillColor = 0x7f04020a;
  public static int icon = 0x7f040262;
  public static int progressBar = 0x7f0403e4;
  public static int savingsIcon = 0x7f040406;
  public static int savingsIconTint = 0x7f040407;
  public static int showAddressBar = 0x7f04042c;
  public static int showNavigationBar = 0x7f040437;
  public static int text = 0x7f0404ad;
  public static int title = 0x7f04051b;
}
