/*
 * Maps dimension names to int resource identifiers, all sharing the 0x7f07 prefix. Entries are in
 * alphabetical order of name and the values rise in the same order, but not by one at each step,
 * so no identifier can be found by adding an offset to another.
 */
package uk.gov.ralvavo.ptcalc;

/**
 * Every field is public static but not final, so none is a compile-time constant: it cannot be a
 * switch case label, and any code that can see this class can reassign it.
 */
public final class R$dimen {
  public static int accessible_touch_target = 0x7f070054;
  /**
   * Although the name ends in percent, the field holds an identifier, 0x7f070057, not a fraction;
   * the percentage itself has to be read from the resource it names.
   */
  public static int analytics_consent_logo_width_percent = 0x7f070057;
  public static int card_elevation = 0x7f07005f;
  public static int card_layout_margin_large = 0x7f070060;
  public static int card_layout_padding_vertical = 0x7f070061;
  public static int card_text_medium = 0x7f070062;
  public static int card_text_normal = 0x7f070063;
  public static int card_text_xsmall = 0x7f070064;
  public static int default_constraint_width_percentage = 0x7f070073;
  public static int design_bottom_navigation_active_text_size = 0x7f07007b;
  public static int design_bottom_navigation_text_size = 0x7f070084;
  public static int donut_width_percent = 0x7f0700ae;
  public static int error_screen_image_margin_bottom = 0x7f0700af;
  public static int hts_bonus_info_timeline_base_height = 0x7f0700c1;
  public static int hts_bonus_info_timeline_base_margin_start = 0x7f0700c2;
  public static int hts_bonus_info_timeline_base_width = 0x7f0700c3;
  public static int hts_bonus_info_timeline_icon_margin_start = 0x7f0700c4;
  public static int hts_bonus_info_timeline_width = 0x7f0700c5;
  public static int hts_counting_ticker_large_text_size = 0x7f0700c6;
  public static int hts_not_eligible_info_diagram_width_percent = 0x7f0700c7;
  public static int hts_onboarding_page_indicator_height = 0x7f0700c8;
  public static int hts_onboarding_page_indicator_item_padding = 0x7f0700c9;
  public static int hts_onboarding_page_indicator_item_size = 0x7f0700ca;
  public static int hts_savings_calc_slider_icon = 0x7f0700cb;
  public static int icon_size = 0x7f0700ce;
  public static int inbox_message_unread_indicator_size = 0x7f0700d0;
  public static int inline_icon_size = 0x7f0700d1;
  /**
   * Values jump here from 0x7f0700d1 to 0x7f070357, so the identifiers in this class are far from
   * contiguous.
   */
  public static int options_buttons_min_width = 0x7f070357;
  public static int paperless_icon_size = 0x7f070359;
  /**
   * The pdf_ entries form an alphabetical run whose values climb by exactly one, from 0x7f07035a
   * to 0x7f070367.
   */
  public static int pdf_divider_height = 0x7f07035a;
  public static int pdf_divider_height_small = 0x7f07035b;
  public static int pdf_height = 0x7f07035c;
  public static int pdf_logo_height = 0x7f07035d;
  public static int pdf_margin = 0x7f07035e;
  public static int pdf_margin_top = 0x7f07035f;
  public static int pdf_padding_large = 0x7f070360;
  public static int pdf_padding_medium = 0x7f070361;
  public static int pdf_padding_medium_large = 0x7f070362;
  public static int pdf_padding_small = 0x7f070363;
  public static int pdf_text_size_large = 0x7f070364;
  public static int pdf_text_size_regular = 0x7f070365;
  public static int pdf_text_size_xlarge = 0x7f070366;
  public static int pdf_width = 0x7f070367;
  public static int pin_hmrc_logo_height = 0x7f070368;
  public static int pin_padding_top = 0x7f070369;
  public static int pin_title_margin_top = 0x7f07036a;
  public static int public_home_button_width_percent = 0x7f07036b;
  public static int public_home_logo_width_percent = 0x7f07036c;
  public static int public_home_vertical_spacing = 0x7f07036d;
  public static int qr_code_image_size = 0x7f07036e;
  public static int savings_update_icon_size = 0x7f07036f;
  public static int support_information_spacing = 0x7f070375;
  public static int support_information_subtext_spacing = 0x7f070376;
  public static int web_navigation_view_padding = 0x7f070388;
}
