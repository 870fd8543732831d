/*
 * Builds a fixed lookup, once when the class is loaded, from each Android layout resource id in
 * R.layout to a small integer from 1 to 204. The one static field holds the table, and the static
 * initializer fills it, so the table is complete before any code can read the field. Callers look
 * a layout id up with SparseIntArray.get, which returns 0 for an id that was never put. No entry
 * maps to 0, so that value can mark an unknown layout. The class declares no methods of its own
 * beyond what it inherits from BindingMapper.
 */
package uk.gov.ralvavo.ptcalc;

import binding.BindingMapper;

import android.util.SparseIntArray;

// Sets up the table that maps layout resource ids to their numeric binding ids.
public class DataBinderMapperImpl extends BindingMapper {
  /**
   * The initial capacity of 204 equals the number of put calls below, so filling the table never
   * has to grow the backing arrays. A 205th entry would still work, because SparseIntArray grows
   * on demand, but it would cost one reallocation.
   */
  public static final SparseIntArray layoutIdLookup
      = new SparseIntArray(204);

  static {
    // Keys are the integers that the resource compiler assigns to R.layout constants, not these
    // small numbers. Values start at 1 and rise by one per line, following the alphabetical order
    // of the layout names. A put whose key is already present replaces the old value, so each
    // layout must appear only once or the later line silently wins.
    layoutIdLookup.put(R.layout.activity_main, 1);
    layoutIdLookup.put(R.layout.activity_start, 2);
    layoutIdLookup.put(R.layout.dialog_hts_milestone, 3);
    layoutIdLookup.put(R.layout.extended_browser, 4);
    layoutIdLookup.put(R.layout.fragment_about_paperless_settings, 5);
    // Each lookup returns exactly the number written on its line. For example, the resource id of
    // fragment_access_code_edit gives 6 and that of fragment_access_code_manual_entry gives 7.
    // Nothing here checks a number against a layout's name, so the pairing holds only as written.
    layoutIdLookup.put(R.layout.fragment_access_code_edit, 6);
    layoutIdLookup.put(R.layout.fragment_access_code_manual_entry, 7);
    layoutIdLookup.put(R.layout.fragment_access_code_options_menu, 8);
    layoutIdLookup.put(R.layout.fragment_access_codes, 9);
    layoutIdLookup.put(R.layout.fragment_access_codes_help, 10);
    layoutIdLookup.put(R.layout.fragment_access_codes_help_detail, 11);
    layoutIdLookup.put(R.layout.fragment_access_codes_manual_entry_overlay, 12);
    layoutIdLookup.put(R.layout.fragment_access_codes_overlay, 13);
    layoutIdLookup.put(R.layout.fragment_access_codes_overlay_options_menu, 14);
    layoutIdLookup.put(R.layout.fragment_access_codes_scan, 15);
    layoutIdLookup.put(R.layout.fragment_access_codes_scan_about, 16);
    layoutIdLookup.put(R.layout.fragment_acknowledgements, 17);
    layoutIdLookup.put(R.layout.fragment_analytics_consent, 18);
    layoutIdLookup.put(R.layout.fragment_bank_account_menu, 19);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these put
    // calls therefore changes only the cost of building the table, not the result of any lookup.
    layoutIdLookup.put(R.layout.fragment_bank_transfer, 20);
    layoutIdLookup.put(R.layout.fragment_blocking_info_message, 21);
    layoutIdLookup.put(R.layout.fragment_bonuses, 22);
    layoutIdLookup.put(R.layout.fragment_child_benefit, 23);
    layoutIdLookup.put(R.layout.fragment_choose_how_to_pay, 24);
    layoutIdLookup.put(R.layout.fragment_choose_your_bank, 25);
    layoutIdLookup.put(R.layout.fragment_communication_navigation_menu, 26);
    layoutIdLookup.put(R.layout.fragment_confirm_payment, 27);
    layoutIdLookup.put(R.layout.fragment_confirm_pin, 28);
    layoutIdLookup.put(R.layout.fragment_contact, 29);
    layoutIdLookup.put(R.layout.fragment_contact_form, 30);
    layoutIdLookup.put(R.layout.fragment_contact_form_sa_hts, 31);
    layoutIdLookup.put(R.layout.fragment_create_pin, 32);
    layoutIdLookup.put(R.layout.fragment_customer_savings_calculator, 33);
    layoutIdLookup.put(R.layout.fragment_eligibility_info, 34);
    layoutIdLookup.put(R.layout.fragment_eligible_savings_calculator, 35);
    layoutIdLookup.put(R.layout.fragment_email_confirmation, 36);
    layoutIdLookup.put(R.layout.fragment_employment_list, 37);
    layoutIdLookup.put(R.layout.fragment_enable_biometrics, 38);
    layoutIdLookup.put(R.layout.fragment_end_of_account_interrupt, 39);
    layoutIdLookup.put(R.layout.fragment_enter_pin, 40);
    layoutIdLookup.put(R.layout.fragment_enter_pin_menu, 41);
    layoutIdLookup.put(R.layout.fragment_error, 42);
    layoutIdLookup.put(R.layout.fragment_error_screen, 43);
    layoutIdLookup.put(R.layout.fragment_expanded_info_message, 44);
    layoutIdLookup.put(R.layout.fragment_force_update, 45);
    // Numbers 59 through 72 cover the fourteen consecutive hts layouts: 72 minus 59 plus 1 gives
    // 14. This matches the fourteen lines of the group, with no gaps and no reused numbers.
    layoutIdLookup.put(R.layout.fragment_form_tracker, 46);
    layoutIdLookup.put(R.layout.fragment_general_digital_assistant_help, 47);
    layoutIdLookup.put(R.layout.fragment_goals, 48);
    layoutIdLookup.put(R.layout.fragment_help, 49);
    layoutIdLookup.put(R.layout.fragment_help_to_save_account, 50);
    layoutIdLookup.put(R.layout.fragment_help_to_save_reminders_settings, 51);
    layoutIdLookup.put(R.layout.fragment_help_to_save_settings, 52);
    layoutIdLookup.put(R.layout.fragment_help_to_save_shuttered, 53);
    layoutIdLookup.put(R.layout.fragment_historic_paye_summary, 54);
    layoutIdLookup.put(R.layout.fragment_historic_paye_your_employment, 55);
    layoutIdLookup.put(R.layout.fragment_historic_payments_received, 56);
    layoutIdLookup.put(R.layout.fragment_how_long_payments_take, 57);
    layoutIdLookup.put(R.layout.fragment_how_we_use_your_data, 58);
    layoutIdLookup.put(R.layout.fragment_hts_closed_more_info_bonus_calculation, 59);
    layoutIdLookup.put(R.layout.fragment_hts_closed_more_info_cancel_payments, 60);
    layoutIdLookup.put(R.layout.fragment_hts_closed_more_info_continue_saving, 61);
    layoutIdLookup.put(R.layout.fragment_hts_help_account_end, 62);
    layoutIdLookup.put(R.layout.fragment_hts_help_account_end_actions, 63);
    layoutIdLookup.put(R.layout.fragment_hts_help_bonuses, 64);
    layoutIdLookup.put(R.layout.fragment_hts_help_if_you_stop_clamining_benefits, 65);
    layoutIdLookup.put(R.layout.fragment_hts_help_maximise_bonus, 66);
    layoutIdLookup.put(R.layout.fragment_hts_help_payment_amount, 67);
    layoutIdLookup.put(R.layout.fragment_hts_help_payment_details, 68);
    layoutIdLookup.put(R.layout.fragment_hts_help_payment_methods, 69);
    layoutIdLookup.put(R.layout.fragment_hts_help_payment_missing, 70);
    layoutIdLookup.put(R.layout.fragment_hts_help_payment_timings, 71);
    layoutIdLookup.put(R.layout.fragment_hts_help_withdrawals, 72);
    layoutIdLookup.put(R.layout.fragment_in_app_navigator_webview, 73);
    layoutIdLookup.put(R.layout.fragment_in_app_pdf_view, 74);
    layoutIdLookup.put(R.layout.fragment_in_app_webview, 75);
    layoutIdLookup.put(R.layout.fragment_inbox_list, 76);
    // Worked lookup: get with R.layout.fragment_paye returns 90. get with a layout id that appears
    // nowhere in this block returns 0.
    layoutIdLookup.put(R.layout.fragment_inbox_message, 77);
    layoutIdLookup.put(R.layout.fragment_info_message, 78);
    layoutIdLookup.put(R.layout.fragment_logged_out_full_screen_error, 79);
    layoutIdLookup.put(R.layout.fragment_login_web_browser, 80);
    layoutIdLookup.put(R.layout.fragment_money_navigation_menu, 81);
    layoutIdLookup.put(R.layout.fragment_national_insurance_number, 82);
    layoutIdLookup.put(R.layout.fragment_navigation_onboarding, 83);
    layoutIdLookup.put(R.layout.fragment_news_feed, 84);
    layoutIdLookup.put(R.layout.fragment_overseas_payments, 85);
    layoutIdLookup.put(R.layout.fragment_paperless_settings, 86);
    // Inserting a new layout in alphabetical order before this line would give it 100 and push
    // this entry and every later one up by one. Any code that relies on these numbers would then
    // have to change in step. Appending the new layout at the end as 205 leaves every existing
    // number as it is.
    layoutIdLookup.put(R.layout.fragment_paperless_settings_email, 87);
    layoutIdLookup.put(R.layout.fragment_paperless_terms, 88);
    layoutIdLookup.put(R.layout.fragment_pay_different_amount, 89);
    layoutIdLookup.put(R.layout.fragment_paye, 90);
    layoutIdLookup.put(R.layout.fragment_paye_income_tax_history, 91);
    // The self-assessment screens take 105 through 115 in one unbroken run. A lookup anywhere in
    // that range identifies one of these eleven layouts.
    layoutIdLookup.put(R.layout.fragment_paye_select_tax_year, 92);
    layoutIdLookup.put(R.layout.fragment_paye_your_employment, 93);
    layoutIdLookup.put(R.layout.fragment_payment_status, 94);
    layoutIdLookup.put(R.layout.fragment_pega_bottom_sheet_menu, 95);
    layoutIdLookup.put(R.layout.fragment_previous_payments, 96);
    layoutIdLookup.put(R.layout.fragment_previous_payments_share_menu, 97);
    layoutIdLookup.put(R.layout.fragment_public_home, 98);
    layoutIdLookup.put(R.layout.fragment_public_more_options, 99);
    layoutIdLookup.put(R.layout.fragment_push_message_access_code, 100);
    layoutIdLookup.put(R.layout.fragment_savings_update, 101);
    layoutIdLookup.put(R.layout.fragment_savings_update_onboarding, 102);
    layoutIdLookup.put(R.layout.fragment_select_payment_date, 103);
    layoutIdLookup.put(R.layout.fragment_select_service, 104);
    layoutIdLookup.put(R.layout.fragment_self_assessment_deadline, 105);
    layoutIdLookup.put(R.layout.fragment_self_assessment_get_help, 106);
    layoutIdLookup.put(R.layout.fragment_self_assessment_notification, 107);
    layoutIdLookup.put(R.layout.fragment_self_assessment_payments_help_activation_codes, 108);
    layoutIdLookup.put(R.layout.fragment_self_assessment_payments_help_payment_not_showing, 109);
    layoutIdLookup.put(R.layout.fragment_self_assessment_payments_help_penalties_charges, 110);
    layoutIdLookup.put(R.layout.fragment_self_assessment_payments_help_refunds, 111);
    // The three tax calculator layouts get 125, 126 and 127, in alphabetical order of input,
    // result_overview and result_tab, not in any order the screens may be shown in.
    layoutIdLookup.put(R.layout.fragment_self_assessment_payments_help_tax_returns, 112);
    layoutIdLookup.put(R.layout.fragment_self_assessment_set_notification, 113);
    layoutIdLookup.put(R.layout.fragment_self_assessment_submission_advice, 114);
    layoutIdLookup.put(R.layout.fragment_self_assessment_summary, 115);
    layoutIdLookup.put(R.layout.fragment_settings, 116);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_help, 117);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_help_bill_query, 118);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_help_payment_not_showing, 119);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_help_payments_from_income, 120);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_help_unable_to_pay, 121);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_receipt_payment_history, 122);
    layoutIdLookup.put(R.layout.fragment_simple_assessment_reminder, 123);
    layoutIdLookup.put(R.layout.fragment_support_information, 124);
    layoutIdLookup.put(R.layout.fragment_tax_calculator_input, 125);
    layoutIdLookup.put(R.layout.fragment_tax_calculator_result_overview, 126);
    layoutIdLookup.put(R.layout.fragment_tax_calculator_result_tab, 127);
    layoutIdLookup.put(R.layout.fragment_tax_credit_shuttered, 128);
    layoutIdLookup.put(R.layout.fragment_tax_credits, 129);
    layoutIdLookup.put(R.layout.fragment_tax_credits_claimants, 130);
    // Layouts named include_ (144 to 149), item_ (150 to 155), layout_ (156 to 195), pdf_ (196 to
    // 198) and view_ (199 to 204) share the single sequence used for activities and fragments. The
    // number alone therefore does not tell which kind of layout it came from.
    layoutIdLookup.put(R.layout.fragment_tax_credits_header, 131);
    layoutIdLookup.put(R.layout.fragment_tax_credits_links, 132);
    layoutIdLookup.put(R.layout.fragment_tax_credits_next_payments, 133);
    layoutIdLookup.put(R.layout.fragment_tax_credits_previous_payments, 134);
    layoutIdLookup.put(R.layout.fragment_tax_credits_renewal_button, 135);
    layoutIdLookup.put(R.layout.fragment_tax_credits_report_profit, 136);
    // Row layouts such as item_access_code follow the same rule as full screens: one resource id
    // maps to one number.
    layoutIdLookup.put(R.layout.fragment_tax_credits_upcoming_payments, 137);
    layoutIdLookup.put(R.layout.fragment_transactions, 138);
    layoutIdLookup.put(R.layout.fragment_user_panel, 139);
    layoutIdLookup.put(R.layout.fragment_view_breakdown, 140);
    layoutIdLookup.put(R.layout.fragment_web_browser, 141);
    layoutIdLookup.put(R.layout.fragment_why_you_owe_money, 142);
    // Numbering continues straight on from 155, and nothing resets when the name prefix changes,
    // so layout_bank is 156, not 1.
    layoutIdLookup.put(R.layout.fragment_your_details, 143);
    layoutIdLookup.put(R.layout.include_help_to_save_blocked_account_card, 144);
    layoutIdLookup.put(R.layout.include_help_to_save_bonuses_panel, 145);
    layoutIdLookup.put(R.layout.include_help_to_save_pay_in_card, 146);
    layoutIdLookup.put(R.layout.include_hts_account_closed, 147);
    layoutIdLookup.put(R.layout.include_latest_payments, 148);
    layoutIdLookup.put(R.layout.include_your_details_content, 149);
    layoutIdLookup.put(R.layout.item_access_code, 150);
    layoutIdLookup.put(R.layout.item_historic_paye_pensions, 151);
    layoutIdLookup.put(R.layout.item_income_tax_history, 152);
    layoutIdLookup.put(R.layout.item_income_tax_history_historical_employment, 153);
    layoutIdLookup.put(R.layout.item_previous_employments, 154);
    layoutIdLookup.put(R.layout.item_simple_assessment_receipt, 155);
    layoutIdLookup.put(R.layout.layout_bank, 156);
    layoutIdLookup.put(R.layout.layout_eligible_info, 157);
    layoutIdLookup.put(R.layout.layout_error_with_call_info, 158);
    layoutIdLookup.put(R.layout.layout_form_tracker_header, 159);
    layoutIdLookup.put(R.layout.layout_form_tracker_item, 160);
    layoutIdLookup.put(R.layout.layout_inbox_card, 161);
    layoutIdLookup.put(R.layout.layout_item_tax_payment_by_date, 162);
    layoutIdLookup.put(R.layout.layout_liabilities_breakdown_card, 163);
    layoutIdLookup.put(R.layout.layout_navigation_onboarding_slide, 164);
    layoutIdLookup.put(R.layout.layout_next_taxable_payment, 165);
    layoutIdLookup.put(R.layout.layout_not_eligible_info, 166);
    // The layout_pdf_ names sort among the other layout_ names, so they take 180 to 183 rather
    // than sitting beside the pdf_ entries that start at 196.
    layoutIdLookup.put(R.layout.layout_paperless_settings_bounced, 167);
    layoutIdLookup.put(R.layout.layout_paperless_settings_info, 168);
    layoutIdLookup.put(R.layout.layout_paperless_settings_off, 169);
    layoutIdLookup.put(R.layout.layout_paperless_settings_re_opt_in, 170);
    layoutIdLookup.put(R.layout.layout_paperless_settings_unverified, 171);
    layoutIdLookup.put(R.layout.layout_paperless_settings_verified, 172);
    layoutIdLookup.put(R.layout.layout_paye_employment_summary, 173);
    layoutIdLookup.put(R.layout.layout_paye_error, 174);
    layoutIdLookup.put(R.layout.layout_paye_income_payment_card, 175);
    layoutIdLookup.put(R.layout.layout_paye_previous_payments_total_summary, 176);
    // Both toolbar layouts are listed, layout_toolbar at 190 and layout_transparent_toolbar at
    // 194, because each resource id needs its own key. Looking one up never yields the other's
    // number.
    layoutIdLookup.put(R.layout.layout_paye_your_employment_annual, 177);
    layoutIdLookup.put(R.layout.layout_paye_your_employment_april, 178);
    layoutIdLookup.put(R.layout.layout_paye_your_employment_payments, 179);
    layoutIdLookup.put(R.layout.layout_pdf_historical_employment_item, 180);
    layoutIdLookup.put(R.layout.layout_pdf_income_tax_history_tax_year, 181);
    layoutIdLookup.put(R.layout.layout_pdf_row_divider, 182);
    // The three pdf_ layouts follow all layout_ names alphabetically, so they get 196, 197 and 198
    // even though the layout_pdf_ rows above serve related content.
    layoutIdLookup.put(R.layout.layout_pdf_two_column_table_row, 183);
    layoutIdLookup.put(R.layout.layout_pin, 184);
    layoutIdLookup.put(R.layout.layout_previous_payment_card, 185);
    // The six view_ layouts close the sequence, from 199 to 204.
    layoutIdLookup.put(R.layout.layout_self_assessment_error, 186);
    layoutIdLookup.put(R.layout.layout_self_assessment_liability_tab, 187);
    layoutIdLookup.put(R.layout.layout_tax_credits_payment_row, 188);
    layoutIdLookup.put(R.layout.layout_tax_credits_special_circumstance_message, 189);
    layoutIdLookup.put(R.layout.layout_toolbar, 190);
    layoutIdLookup.put(R.layout.layout_transaction_card, 191);
    layoutIdLookup.put(R.layout.layout_transaction_footer, 192);
    layoutIdLookup.put(R.layout.layout_transaction_header, 193);
    layoutIdLookup.put(R.layout.layout_transparent_toolbar, 194);
    layoutIdLookup.put(R.layout.layout_why_you_owe_money, 195);
    layoutIdLookup.put(R.layout.pdf_paye_income_tax_history_additional_page, 196);
    layoutIdLookup.put(R.layout.pdf_paye_income_tax_history_first_page, 197);
    layoutIdLookup.put(R.layout.pdf_payment_status, 198);
    layoutIdLookup.put(R.layout.view_animated_pie_with_text, 199);
    layoutIdLookup.put(R.layout.view_generic_error, 200);
    layoutIdLookup.put(R.layout.view_privacy_notice, 201);
    layoutIdLookup.put(R.layout.view_savings_calculator_header, 202);
    layoutIdLookup.put(R.layout.view_savings_icon_text, 203);
    // This last entry gives 204, which equals the constructor capacity and the count of put calls.
    // With all keys distinct, size() reports 204 once the initializer finishes, and the next
    // appended layout would take 205.
    layoutIdLookup.put(R.layout.view_toolbar_with_progress, 204);
  }
}
