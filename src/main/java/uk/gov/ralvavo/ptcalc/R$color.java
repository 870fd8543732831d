/*
 * Maps color names to int resource identifiers sharing the 0x7f06 prefix, each naming a color
 * resource rather than holding a packed color value; values rise with name order, jumping from
 * 0x7f06009e to 0x7f06032f.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$color {
  public static int hmrc_tudor_crown_background_teal = 0x7f060097;
  public static int hts_bonus_panel_teal = 0x7f06009b;
  public static int hts_circle_blue = 0x7f06009c;
  public static int hts_fuschia = 0x7f06009d;
  public static int hts_savings_update_pink = 0x7f06009e;
  public static int navigation_onboarding_inactive_page_indicator_color = 0x7f06032f;
  public static int onboarding_background_color = 0x7f060333;
  public static int onboarding_primary_button_text_color = 0x7f060334;
  public static int page_colour = 0x7f060336;
  public static int selector_access_code = 0x7f060345;
}
