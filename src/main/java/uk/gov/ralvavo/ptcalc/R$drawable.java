/*
 * Maps drawable names to int resource identifiers, all sharing the 0x7f08 prefix. Names are listed
 * alphabetically and the values ascend with them, from 0x7f08007b up to 0x7f080177, with gaps
 * along the way, so code must refer to each drawable by its field and never compute one identifier
 * from another.
 */
package uk.gov.ralvavo.ptcalc;

/**
 * Fields are public static but not final, so they are not constant expressions: they cannot be
 * switch case labels and can be reassigned at runtime.
 */
public final class R$drawable {
  public static int account_end_interrupt_background = 0x7f08007b;
  public static int account_end_interrupt_background_circle = 0x7f08007c;
  public static int add_to_google_wallet_button = 0x7f08007d;
  /**
   * The three numbered keys take consecutive values, 0x7f0800b2 to 0x7f0800b4, in step with the
   * digits in their names.
   */
  public static int donut_color_1_key = 0x7f0800b2;
  public static int donut_color_2_key = 0x7f0800b3;
  public static int donut_color_3_key = 0x7f0800b4;
  public static int end_of_account_interrupt_coins = 0x7f0800b5;
  public static int hmrc_errorscreen_icon_locked_white = 0x7f0800ba;
  public static int hmrc_errorscreen_icon_questionmark_white = 0x7f0800bb;
  public static int hmrc_errorscreen_icon_wifierror_white = 0x7f0800bc;
  public static int hmrc_tudor_crown_icon = 0x7f0800bd;
  public static int hmrc_tudor_crown_small_notification_icon = 0x7f0800be;
  public static int hmrc_tudor_crown_text_logo = 0x7f0800bf;
  public static int hmrc_tudor_crown_with_background_icon = 0x7f0800c0;
  public static int hts_coin_stack = 0x7f0800c1;
  public static int hts_coin_stack_with_stars = 0x7f0800c2;
  public static int hts_coins = 0x7f0800c3;
  public static int hts_confetto_star = 0x7f0800c4;
  public static int hts_potential_bonus_background = 0x7f0800c5;
  public static int hts_pounds = 0x7f0800c6;
  public static int hts_single_coin_stack_large = 0x7f0800c7;
  public static int hts_single_coin_stack_small = 0x7f0800c8;
  /**
   * The ic_ names form the largest run in this class, from 0x7f0800c9 up to 0x7f08011a, still with
   * gaps such as the step from 0x7f0800e8 to 0x7f0800ea.
   */
  public static int ic_access_codes = 0x7f0800c9;
  public static int ic_add = 0x7f0800ca;
  public static int ic_add_circle = 0x7f0800cb;
  /**
   * The value skips from 0x7f0800cb to 0x7f0800cd here, another reason not to index drawables by
   * offset from a known field.
   */
  public static int ic_backspace = 0x7f0800cd;
  public static int ic_bank = 0x7f0800ce;
  public static int ic_calculator = 0x7f0800cf;
  public static int ic_calendar = 0x7f0800d0;
  public static int ic_check_circle = 0x7f0800d7;
  public static int ic_chevron_down = 0x7f0800d8;
  public static int ic_chevron_left = 0x7f0800d9;
  public static int ic_chevron_left_grey = 0x7f0800da;
  public static int ic_chevron_right = 0x7f0800db;
  public static int ic_chevron_right_grey = 0x7f0800dc;
  public static int ic_chevron_up = 0x7f0800dd;
  public static int ic_close = 0x7f0800e0;
  public static int ic_coin = 0x7f0800e1;
  public static int ic_contact = 0x7f0800e2;
  public static int ic_copy = 0x7f0800e3;
  public static int ic_dots_horizontal = 0x7f0800e4;
  public static int ic_download = 0x7f0800e5;
  public static int ic_edit = 0x7f0800e6;
  public static int ic_email = 0x7f0800e7;
  public static int ic_empty_circle = 0x7f0800e8;
  public static int ic_exit_app = 0x7f0800ea;
  public static int ic_feedback = 0x7f0800eb;
  public static int ic_fingerprint = 0x7f0800ec;
  public static int ic_flag = 0x7f0800ed;
  public static int ic_goals = 0x7f0800ee;
  public static int ic_help = 0x7f0800ef;
  public static int ic_hts_added_bonus = 0x7f0800f0;
  public static int ic_hts_calendar = 0x7f0800f1;
  public static int ic_hts_current_rate = 0x7f0800f2;
  public static int ic_hts_increase_rate = 0x7f0800f3;
  public static int ic_hts_max_bonus = 0x7f0800f4;
  public static int ic_hts_not_growing = 0x7f0800f5;
  public static int ic_inbox_empty = 0x7f0800f6;
  public static int ic_launcher_tudor_crown_foreground = 0x7f0800f9;
  public static int ic_maintenance = 0x7f0800fd;
  public static int ic_paperless_off = 0x7f080102;
  public static int ic_paperless_on = 0x7f080103;
  public static int ic_pay_by_bank = 0x7f080104;
  /**
   * The empty and full indicators sit on adjacent identifiers, 0x7f080105 and 0x7f080106, but code
   * switching between them should name both fields rather than add one to the first.
   */
  public static int ic_pin_indicator_empty = 0x7f080105;
  public static int ic_pin_indicator_full = 0x7f080106;
  public static int ic_processing = 0x7f080107;
  public static int ic_profile = 0x7f080108;
  public static int ic_qr_code = 0x7f080109;
  public static int ic_refresh = 0x7f08010a;
  public static int ic_reminder = 0x7f08010b;
  public static int ic_remove_circle = 0x7f08010c;
  public static int ic_repayment_cheque = 0x7f08010d;
  public static int ic_repayment_close = 0x7f08010e;
  public static int ic_repayment_paid = 0x7f08010f;
  public static int ic_savings_calc_slider_thumb = 0x7f080110;
  public static int ic_settings = 0x7f080112;
  public static int ic_share = 0x7f080113;
  public static int ic_sign_out = 0x7f080114;
  public static int ic_tick = 0x7f080115;
  public static int ic_tick_animated = 0x7f080116;
  public static int ic_timer = 0x7f080117;
  public static int ic_trash = 0x7f080118;
  public static int ic_user_panel = 0x7f080119;
  public static int ic_warning = 0x7f08011a;
  public static int inbox_message_divider = 0x7f08011d;
  public static int info_screen_background_circle = 0x7f08011f;
  /**
   * Though named as selectors, these are plain int identifiers like every other entry; the field
   * type says nothing about what kind of drawable each one is.
   */
  public static int nav_button_back_src_selector = 0x7f08015a;
  public static int nav_button_forward_src_selector = 0x7f08015b;
  public static int new_tax_year_icon = 0x7f08015d;
  public static int onboarding_welcome = 0x7f08016b;
  public static int progress_access_codes_countdown = 0x7f08016c;
  public static int read_indicator = 0x7f08016d;
  public static int savings_calc_slider_progress = 0x7f08016f;
  public static int savings_update_onboarding = 0x7f080170;
  public static int shape_circle_grey = 0x7f080171;
  public static int splash_background = 0x7f080172;
  public static int stripes_1x = 0x7f080173;
  /**
   * Values jump from 0x7f080173 to 0x7f080177 between the last two entries.
   */
  public static int unread_indicator = 0x7f080177;
}
