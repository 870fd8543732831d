/*
 * Maps menu names to int resource identifiers from 0x7f0e0000 to 0x7f0e000b, ascending with name
 * order.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$menu {
  public static int bottom_navigation = 0x7f0e0000;
  /**
   * The step from 0x7f0e0000 to 0x7f0e0002 skips a value, so entries cannot be found by position.
   */
  public static int menu_access_codes = 0x7f0e0002;
  public static int menu_access_codes_overlay = 0x7f0e0003;
  public static int menu_delete = 0x7f0e0004;
  public static int menu_in_app_pdf_view = 0x7f0e0005;
  public static int menu_localisation = 0x7f0e0006;
  public static int menu_message_nav = 0x7f0e0007;
  public static int menu_search = 0x7f0e0008;
  public static int menu_share = 0x7f0e0009;
  public static int menu_stub_login = 0x7f0e000a;
  public static int transactions_help = 0x7f0e000b;
}
