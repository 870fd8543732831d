/*
 * Holds one int identifier per named string as public static fields, which other code reads
 * whenever it needs to look up a piece of screen text. The class has no methods and no instances,
 * and its only state is these fields, each set by its own initializer when the class is first
 * loaded. The fields are not final, so Java treats them as ordinary variables rather than constant
 * expressions. Every read therefore sees the field's current value, and none of these names can
 * appear as a case label in a switch statement, because case labels must be compile-time
 * constants.
 */
package uk.gov.ralvavo.ptcalc.common;

/*
 * String resource ID constants for the PAYE, previous payments, PIN entry, placeholder,
 * public home and Self Assessment screens.
 */
public final class R$string {
  /**
   * Values rise in step with the character order of the field names, mostly by one per field: this
   * entry is 0x7f13069c, the next is 0x7f13069d, and the tenth paye entry ends at 0x7f1306a5. That
   * ordering is only a property of the listed values, because no code in the class derives one
   * identifier from another.
   */
  public static int paye_your_employment_title_upcoming_payment = 0x7f13069c;
  
  public static int paye_your_employment_title_wrong_description = 0x7f13069d;
  
  public static int paye_your_employment_title_wrong_info = 0x7f13069e;
  
  public static int paye_your_employment_title_your_income = 0x7f13069f;
  
  /**
   * Names that share a prefix, such as the paye_your_employment group, are grouped only by
   * alphabetical position. Nothing in the class links them, so moving or adding one field does not
   * affect its neighbours.
   */
  public static int paye_your_employment_total_after_tax = 0x7f1306a0;
  
  public static int paye_your_employment_understand_tax_code = 0x7f1306a1;
  
  public static int paye_your_employment_update_employer = 0x7f1306a2;
  
  public static int paye_your_employment_update_income = 0x7f1306a3;
  
  public static int paye_your_employment_update_remove_benefit = 0x7f1306a4;
  
  public static int paye_your_employment_view_more_payments = 0x7f1306a5;
  
  /**
   * Because these fields are public and not final, any code can assign a new int to one of them.
   * Every later reader would then get the new value, since no copy is held here.
   */
  public static int permission_download_error_description = 0x7f1306a6;
  
  public static int permission_download_error_title = 0x7f1306a7;
  
  /**
   * The pin entries run contiguously from 0x7f1306a8 to 0x7f1306b4. The three descriptive entries
   * come first, then the ten keyboard digit keys, in plain alphabetical order.
   */
  public static int pin_accessibility_announcement_string = 0x7f1306a8;
  
  public static int pin_error_content_description_v2 = 0x7f1306a9;
  
  public static int pin_keyboard_delete_content_description = 0x7f1306aa;
  
  /**
   * The digit keys happen to form an unbroken run. pin_keyboard_key_0 is 0x7f1306ab, and adding a
   * digit gives that key's value, so key 9 is 0x7f1306ab + 9 = 0x7f1306b4. This holds only because
   * of the literal values written here. Nothing enforces it, and code that computed a key by
   * offset would silently pick the wrong entry if any value in the run differed.
   */
  public static int pin_keyboard_key_0 = 0x7f1306ab;
  
  public static int pin_keyboard_key_1 = 0x7f1306ac;
  
  public static int pin_keyboard_key_2 = 0x7f1306ad;
  
  public static int pin_keyboard_key_3 = 0x7f1306ae;
  
  public static int pin_keyboard_key_4 = 0x7f1306af;
  
  public static int pin_keyboard_key_5 = 0x7f1306b0;
  
  public static int pin_keyboard_key_6 = 0x7f1306b1;
  
  public static int pin_keyboard_key_7 = 0x7f1306b2;
  
  public static int pin_keyboard_key_8 = 0x7f1306b3;
  
  /**
   * This is the last digit key, 0x7f1306b4. The following placeholder entry, 0x7f1306b5, continues
   * the run with no gap.
   */
  public static int pin_keyboard_key_9 = 0x7f1306b4;
  
  /**
   * The four placeholder entries occupy 0x7f1306b5 to 0x7f1306b8. Their names differ only in the
   * trailing words, so each must be referenced by its exact field name; there is no shared base
   * value to index from.
   */
  public static int placeholder_dash_separated_string = 0x7f1306b5;
  
  public static int placeholder_formatted_string = 0x7f1306b6;
  
  public static int placeholder_one_line_body_text = 0x7f1306b7;
  
  public static int placeholder_two_line_body_text = 0x7f1306b8;
  
  /**
   * The previous_payments group starts here at 0x7f1306b9 and runs without gaps to
   * previous_payments_total_mismatch_warning at 0x7f1306d1. The bare name sorts before every
   * longer name that extends it, which is why it comes first.
   */
  public static int previous_payments = 0x7f1306b9;
  
  public static int previous_payments_download_payment_history = 0x7f1306ba;
  
  public static int previous_payments_header_title = 0x7f1306bb;
  
  public static int previous_payments_income_tax = 0x7f1306bc;
  
  public static int previous_payments_menu_option_csv = 0x7f1306bd;
  
  public static int previous_payments_menu_option_pdf = 0x7f1306be;
  
  public static int previous_payments_menu_title = 0x7f1306bf;
  
  public static int previous_payments_national_insurance = 0x7f1306c0;
  
  /**
   * The two "next" entries are separate identifiers, 0x7f1306c1 and 0x7f1306c2, and each is picked
   * only by naming it. The "n" entry sorts first because the character n comes before t.
   */
  public static int previous_payments_next_n_taxable_payments = 0x7f1306c1;
  
  public static int previous_payments_next_taxable_payment = 0x7f1306c2;
  
  public static int previous_payments_pdf_employer_title = 0x7f1306c3;
  
  public static int previous_payments_pdf_header_date = 0x7f1306c4;
  
  public static int previous_payments_pdf_header_income_tax = 0x7f1306c5;
  
  public static int previous_payments_pdf_header_national_insurance = 0x7f1306c6;
  
  public static int previous_payments_pdf_header_taxable_income = 0x7f1306c7;
  
  public static int previous_payments_pdf_tax_year_title = 0x7f1306c8;
  
  public static int previous_payments_pdf_taxable_income = 0x7f1306c9;
  
  public static int previous_payments_pdf_total = 0x7f1306ca;
  
  /**
   * The three numbered warning entries are consecutive, 0x7f1306cb to 0x7f1306cd, with the suffix
   * 1 to 3 matching a step of one each. As with the digit keys, that relation exists only in these
   * literals.
   */
  public static int previous_payments_pdf_total_mismatch_warning_1 = 0x7f1306cb;
  
  public static int previous_payments_pdf_total_mismatch_warning_2 = 0x7f1306cc;
  
  public static int previous_payments_pdf_total_mismatch_warning_3 = 0x7f1306cd;
  
  public static int previous_payments_taxable_income = 0x7f1306ce;
  
  public static int previous_payments_title = 0x7f1306cf;
  
  public static int previous_payments_total = 0x7f1306d0;
  
  public static int previous_payments_total_mismatch_warning = 0x7f1306d1;
  
  /**
   * After profile_title at 0x7f1306d2, the next value here is 0x7f1306d4, so 0x7f1306d3 is not
   * held by any field in this class. Values cannot be assumed to be contiguous across the whole
   * list, even though most neighbours differ by one.
   */
  public static int profile_title = 0x7f1306d2;
  
  /**
   * The public_home entries resume the sequence at 0x7f1306d4 and run to 0x7f1306da, followed
   * directly by the public_more_options entries from 0x7f1306db.
   */
  public static int public_home_access_codes_button_text = 0x7f1306d4;
  
  public static int public_home_developer_settings_button_text = 0x7f1306d5;
  
  public static int public_home_logo_content_desc = 0x7f1306d6;
  
  public static int public_home_settings_button_content_description = 0x7f1306d7;
  
  public static int public_home_settings_button_text = 0x7f1306d8;
  
  public static int public_home_sign_in_button_text = 0x7f1306d9;
  
  public static int public_home_sign_in_text = 0x7f1306da;
  
  public static int public_more_options_contact_button_body = 0x7f1306db;
  
  public static int public_more_options_contact_title = 0x7f1306dc;
  
  public static int public_more_options_news_button_body = 0x7f1306dd;
  
  public static int public_more_options_news_button_title = 0x7f1306de;
  
  public static int public_more_options_settings_button_body = 0x7f1306df;
  
  public static int public_more_options_settings_button_title = 0x7f1306e0;
  
  public static int public_more_options_tax_calc_button_body = 0x7f1306e1;
  
  public static int public_more_options_tax_calc_button_title = 0x7f1306e2;
  
  /**
   * public_more_options_title is 0x7f1306e3 and the next field is 0x7f1306e6, leaving 0x7f1306e4
   * and 0x7f1306e5 unused by this class. This is a second break in the run of consecutive values.
   */
  public static int public_more_options_title = 0x7f1306e3;
  
  public static int rate_app_error_loading_app_store = 0x7f1306e6;
  
  /**
   * The sa prefix covers the rest of the class, from 0x7f1306e7 to the final field. Within it,
   * names are again in character order, so related screens appear wherever their middle words
   * happen to sort.
   */
  public static int sa_bank_transfer_account_name_copy_description = 0x7f1306e7;
  
  public static int sa_bank_transfer_account_number_copy_description = 0x7f1306e8;
  
  public static int sa_bank_transfer_payment_reference_copy_description = 0x7f1306e9;
  
  public static int sa_bank_transfer_sort_code_copy_description = 0x7f1306ea;
  
  /**
   * The bank detail card entries sort by their middle words, and the heading words sort by letter
   * too. For example, the first heading name here sorts ahead of the card entries because
   * "bankdetailscumbernauld" comes before "card", while the second heading sits among its card
   * siblings.
   */
  public static int sa_bankdetails_bankdetailscumbernauld_heading = 0x7f1306eb;
  
  public static int sa_bankdetails_card_bankdetailscumbernauld_accountname_subheading = 0x7f1306ec;
  
  public static int sa_bankdetails_card_bankdetailscumbernauld_accountnum_subheading = 0x7f1306ed;
  
  public static int sa_bankdetails_card_bankdetailscumbernauld_paymentref_subheading = 0x7f1306ee;
  
  public static int sa_bankdetails_card_bankdetailscumbernauld_sort_subheading = 0x7f1306ef;
  
  public static int sa_bankdetails_card_bankdetailsshipley_accountname_subheading = 0x7f1306f0;
  
  public static int sa_bankdetails_card_bankdetailsshipley_accountnum_subheading = 0x7f1306f1;
  
  public static int sa_bankdetails_card_bankdetailsshipley_heading = 0x7f1306f2;
  
  public static int sa_bankdetails_card_bankdetailsshipley_paymentref_subheading = 0x7f1306f3;
  
  public static int sa_bankdetails_card_bankdetailsshipley_sort_subheading = 0x7f1306f4;
  
  public static int sa_bankdetails_howlongdopaymenttake_button = 0x7f1306f5;
  
  public static int sa_bankdetails_makingpaymentsfromoverseas_button = 0x7f1306f6;
  
  public static int sa_bankdetails_payingbybank_body_1 = 0x7f1306f7;
  
  public static int sa_bankdetails_payingbybank_body_2 = 0x7f1306f8;
  
  public static int sa_bankdetails_payingbybank_button = 0x7f1306f9;
  
  public static int sa_bankdetails_payingbybank_header = 0x7f1306fa;
  
  public static int sa_bankdetails_payingbybank_insetbody = 0x7f1306fb;
  
  public static int sa_bankdetails_payingbybank_insetbody_v2 = 0x7f1306fc;
  
  public static int sa_bankdetails_screentitle = 0x7f1306fd;
  
  /**
   * The breakdown description entries span 0x7f1306fe to 0x7f13071b, thirty consecutive values.
   * Each suffix is used only as it appears in the field name. Any lookup from a suffix to one of
   * these fields would have to name each field explicitly, because the class provides no mapping.
   */
  public static int sa_breakdown_description_aci = 0x7f1306fe;
  
  public static int sa_breakdown_description_asst = 0x7f1306ff;
  
  public static int sa_breakdown_description_bcd = 0x7f130700;
  
  public static int sa_breakdown_description_det = 0x7f130701;
  
  public static int sa_breakdown_description_dp1 = 0x7f130702;
  
  public static int sa_breakdown_description_dpp = 0x7f130703;
  
  public static int sa_breakdown_description_eta = 0x7f130704;
  
  public static int sa_breakdown_description_in1 = 0x7f130705;
  
  public static int sa_breakdown_description_in2 = 0x7f130706;
  
  public static int sa_breakdown_description_jep = 0x7f130707;
  
  public static int sa_breakdown_description_lfi1 = 0x7f130708;
  
  public static int sa_breakdown_description_lfi2 = 0x7f130709;
  
  public static int sa_breakdown_description_lfp1 = 0x7f13070a;
  
  public static int sa_breakdown_description_lfp2 = 0x7f13070b;
  
  public static int sa_breakdown_description_lpp1 = 0x7f13070c;
  
  public static int sa_breakdown_description_lpp2 = 0x7f13070d;
  
  public static int sa_breakdown_description_lpp3 = 0x7f13070e;
  
  public static int sa_breakdown_description_mrmp = 0x7f13070f;
  
  public static int sa_breakdown_description_nup = 0x7f130710;
  
  public static int sa_breakdown_description_orep = 0x7f130711;
  
  public static int sa_breakdown_description_pf1 = 0x7f130712;
  
  public static int sa_breakdown_description_pf2 = 0x7f130713;
  
  public static int sa_breakdown_description_pp1 = 0x7f130714;
  
  public static int sa_breakdown_description_pp2 = 0x7f130715;
  
  public static int sa_breakdown_description_ram = 0x7f130716;
  
  public static int sa_breakdown_description_rev = 0x7f130717;
  
  public static int sa_breakdown_description_sup = 0x7f130718;
  
  public static int sa_breakdown_description_sur1 = 0x7f130719;
  
  public static int sa_breakdown_description_sur2 = 0x7f13071a;
  
  /**
   * sa_breakdown_description_unknown_code is the last of the description run, at 0x7f13071b. It is
   * an ordinary field like the others, and nothing in this class selects it automatically.
   */
  public static int sa_breakdown_description_unknown_code = 0x7f13071b;
  
  public static int sa_breakdown_firstdue_balancing_subheading = 0x7f13071c;
  
  public static int sa_breakdown_firstdue_firstpayment_subheading = 0x7f13071d;
  
  public static int sa_breakdown_firstdue_heading = 0x7f13071e;
  
  public static int sa_breakdown_firstdue_total_subheading = 0x7f13071f;
  
  public static int sa_breakdown_screentitle = 0x7f130720;
  
  public static int sa_breakdown_seconddue_heading = 0x7f130721;
  
  public static int sa_breakdown_seconddue_secondpayment_subheading = 0x7f130722;
  
  public static int sa_breakdown_seconddue_total_subheading = 0x7f130723;
  
  public static int sa_breakdown_totalowed_heading = 0x7f130724;
  
  public static int sa_breakdowncredit_credit_body = 0x7f130725;
  
  public static int sa_breakdowncredit_credit_heading = 0x7f130726;
  
  public static int sa_breakdowncredit_screentitle = 0x7f130727;
  
  public static int sa_breakdownoverdue_credit_heading = 0x7f130728;
  
  public static int sa_breakdownoverdue_credit_warningbody = 0x7f130729;
  
  /**
   * The breakdownoverdue entries follow the breakdowncredit ones because "o" sorts after "c". Each
   * name is used exactly as written wherever it is referenced.
   */
  public static int sa_breakdownoverdue_screentiitle = 0x7f13072a;
  
  public static int sa_confirm_payment_confirm_button_content_description = 0x7f13072b;
  
  public static int sa_confirmpayment_confirmthispayment_amount_subheading = 0x7f13072c;
  
  public static int sa_confirmpayment_confirmthispayment_bank_subheading = 0x7f13072d;
  
  public static int sa_confirmpayment_confirmthispayment_body = 0x7f13072e;
  
  public static int sa_confirmpayment_confirmthispayment_body_v2 = 0x7f13072f;
  
  public static int sa_confirmpayment_confirmthispayment_cancel_button = 0x7f130730;
  
  public static int sa_confirmpayment_confirmthispayment_confirmpayment_button = 0x7f130731;
  
  public static int sa_confirmpayment_confirmthispayment_confirmpayment_button_hint = 0x7f130732;
  
  public static int sa_confirmpayment_confirmthispayment_email_subheading = 0x7f130733;
  
  public static int sa_confirmpayment_confirmthispayment_heading = 0x7f130734;
  
  /**
   * The entries ending in _no_email_supplied_ and _no_email_supplied_accessibility are distinct
   * identifiers, 0x7f130735 and 0x7f130736. The shorter name sorts first because it is a prefix of
   * the longer one.
   */
  public static int sa_confirmpayment_confirmthispayment_no_email_supplied_ = 0x7f130735;
  
  public static int sa_confirmpayment_confirmthispayment_no_email_supplied_accessibility = 0x7f130736;
  
  public static int sa_confirmpayment_confirmthispayment_reference_subheading = 0x7f130737;
  
  public static int sa_confirmpayment_confirmthispayment_screentitle = 0x7f130738;
  
  public static int sa_confirmpayment_ecospenddisclaimer_body = 0x7f130739;
  
  public static int sa_confirmpayment_hasemail_text = 0x7f13073a;
  
  public static int sa_confirmpayment_noemail_text = 0x7f13073b;
  
  public static int sa_contactandhelp_helpandinformation_askhmrc_button = 0x7f13073c;
  
  public static int sa_contactandhelp_helpandinformation_generalenquiries_button = 0x7f13073d;
  
  public static int sa_contactandhelp_helpandinformation_heading = 0x7f13073e;
  
  public static int sa_contactandhelp_reporttechnicalproblem_heading = 0x7f13073f;
  
  public static int sa_contactandhelp_reporttechnicalproblem_sendusamessage_button = 0x7f130740;
  
  public static int sa_contactandhelp_screentitle = 0x7f130741;
  
  public static int sa_contactandhelpdetails_gethelp_body_1 = 0x7f130742;
  
  public static int sa_contactandhelpdetails_gethelp_body_2 = 0x7f130743;
  
  public static int sa_contactandhelpdetails_gethelp_email_subheading = 0x7f130744;
  
  public static int sa_contactandhelpdetails_gethelp_heading = 0x7f130745;
  
  public static int sa_contactandhelpdetails_gethelp_name_subheading = 0x7f130746;
  
  public static int sa_contactandhelpdetails_gethelp_send_button = 0x7f130747;
  
  public static int sa_contactandhelpdetails_gethelp_whathelp_subheading = 0x7f130748;
  
  public static int sa_contactandhelpdetails_screentitle = 0x7f130749;
  
  public static int sa_contactandhelpmessagesending_sendingmessage_heading = 0x7f13074a;
  
  public static int sa_contactandhelpmessagesent_messagesent_body = 0x7f13074b;
  
  public static int sa_contactandhelpmessagesent_messagesent_heading = 0x7f13074c;
  
  public static int sa_contactandhelpmessagesent_messagesent_ok_button = 0x7f13074d;
  
  public static int sa_deceased_cannotaccess_body_1 = 0x7f13074e;
  
  public static int sa_deceased_cannotaccess_body_2 = 0x7f13074f;
  
  public static int sa_deceased_cannotaccess_call_button = 0x7f130750;
  
  public static int sa_deceased_cannotaccess_call_number = 0x7f130751;
  
  public static int sa_deceased_cannotaccess_heading = 0x7f130752;
  
  public static int sa_deceased_cannotaccess_learn_button = 0x7f130753;
  
  public static int sa_deceased_outsideuk_body = 0x7f130754;
  
  public static int sa_deceased_outsideuk_call_button = 0x7f130755;
  
  public static int sa_deceased_outsideuk_call_number = 0x7f130756;
  
  public static int sa_deceased_outsideuk_heading = 0x7f130757;
  
  public static int sa_deceased_screentitle = 0x7f130758;
  
  public static int sa_emailconfirmation_confirmpayment_body = 0x7f130759;
  
  public static int sa_emailconfirmation_deleteemail_dialogtitle = 0x7f13075a;
  
  public static int sa_emailconfirmation_deleteemail_servererror_dialogmessage = 0x7f13075b;
  
  public static int sa_emailconfirmation_emailaddress_heading = 0x7f13075c;
  
  public static int sa_emailconfirmation_emailaddress_textbox = 0x7f13075d;
  
  public static int sa_emailconfirmation_emailaddress_textbox_validation_error = 0x7f13075e;
  
  public static int sa_emailconfirmation_loadingdialog_text = 0x7f13075f;
  
  public static int sa_emailconfirmation_no_internet_cancel = 0x7f130760;
  
  public static int sa_emailconfirmation_no_internet_message = 0x7f130761;
  
  public static int sa_emailconfirmation_no_internet_title = 0x7f130762;
  
  public static int sa_emailconfirmation_no_internet_try_again = 0x7f130763;
  
  public static int sa_emailconfirmation_screentitle = 0x7f130764;
  
  public static int sa_emailconfirmation_service_error_message = 0x7f130765;
  
  public static int sa_emailconfirmation_service_error_ok = 0x7f130766;
  
  public static int sa_emailconfirmation_service_error_title = 0x7f130767;
  
  public static int sa_enteramount__howmuch_insetbody = 0x7f130768;
  
  public static int sa_enteramount_howmuch_amount_error = 0x7f130769;
  
  public static int sa_enteramount_howmuch_amount_subheading = 0x7f13076a;
  
  public static int sa_enteramount_howmuch_heading = 0x7f13076b;
  
  public static int sa_enteramount_screentitle = 0x7f13076c;
  
  public static int sa_enteramount_unabletobay_paymentplan_button = 0x7f13076d;
  
  public static int sa_enteramount_unabletopay_body = 0x7f13076e;
  
  public static int sa_enteramount_unabletopay_heading = 0x7f13076f;
  
  /**
   * Names that differ only by a trailing _OLD or _v2 are separate fields with separate values,
   * such as 0x7f130770 and 0x7f130771 here. Referencing one never yields the other.
   */
  public static int sa_general_selfassessmentnotifications_paymentsonaccount_body_1 = 0x7f130770;
  
  public static int sa_general_selfassessmentnotifications_paymentsonaccount_body_1_OLD = 0x7f130771;
  
  public static int sa_general_selfassessmentnotifications_paymentsonaccount_body_2 = 0x7f130772;
  
  public static int sa_general_selfassessmentnotifications_paymentsonaccount_body_2_OLD = 0x7f130773;
  
  public static int sa_general_selfassessmentnotifications_paymentsonaccount_heading = 0x7f130774;
  
  public static int sa_general_selfassessmentpushnotification_body = 0x7f130775;
  
  public static int sa_general_selfassessmentpushnotification_body_filed_and_paid = 0x7f130776;
  
  public static int sa_general_selfassessmentpushnotification_body_paid = 0x7f130777;
  
  public static int sa_general_selfassessmentpushnotification_heading = 0x7f130778;
  
  public static int sa_general_selfassessmentreminders_14days_toggle_button = 0x7f130779;
  
  public static int sa_general_selfassessmentreminders_30days_toggle_button = 0x7f13077a;
  
  /**
   * The reminder bodies sort by characters, not by number of days. For 31January the order is
   * 14days (0x7f13077b), 30days (0x7f13077c), 60days (0x7f13077d), then 7days (0x7f13077e),
   * because the digit 7 sorts after 1, 3 and 6. Code must not infer a day count from a value's
   * position.
   */
  public static int sa_general_selfassessmentreminders_31January_14days_body = 0x7f13077b;
  
  public static int sa_general_selfassessmentreminders_31January_30days_body = 0x7f13077c;
  
  public static int sa_general_selfassessmentreminders_31January_60days_body = 0x7f13077d;
  
  public static int sa_general_selfassessmentreminders_31January_7days_body = 0x7f13077e;
  
  public static int sa_general_selfassessmentreminders_31July_14days_body = 0x7f13077f;
  
  public static int sa_general_selfassessmentreminders_31July_30days_body = 0x7f130780;
  
  public static int sa_general_selfassessmentreminders_31July_60days_body = 0x7f130781;
  
  public static int sa_general_selfassessmentreminders_31July_7days_body = 0x7f130782;
  
  /**
   * This lowercase 31january entry, 0x7f130783, comes after all the 31January_ and 31July_
   * entries. Uppercase letters sort before lowercase in character order, so J, code 0x4A, comes
   * before j, code 0x6A.
   */
  public static int sa_general_selfassessmentreminders_31january = 0x7f130783;
  
  public static int sa_general_selfassessmentreminders_31january_screentitle = 0x7f130784;
  
  public static int sa_general_selfassessmentreminders_31july = 0x7f130785;
  
  public static int sa_general_selfassessmentreminders_31july_screentitle = 0x7f130786;
  
  /**
   * The 60days and 7days toggle entries come after every 31... entry. Digits order by character,
   * and 6 and 7 sort after 3. The 14days and 30days toggles sort before them for the same reason.
   */
  public static int sa_general_selfassessmentreminders_60days_toggle_button = 0x7f130787;
  
  public static int sa_general_selfassessmentreminders_7days_toggle_button = 0x7f130788;
  
  public static int sa_general_selfassessmentreminders_howlongbeforethisdeadline_body = 0x7f130789;
  
  public static int sa_general_selfassessmentreminders_howlongbeforethisdeadline_heading = 0x7f13078a;
  
  public static int sa_general_selfassessmentreminders_responsibleformakingpayments_body_inset = 0x7f13078b;
  
  public static int sa_helpandinformation_button = 0x7f13078c;
  
  public static int sa_howlongpayments_body_1 = 0x7f13078d;
  
  public static int sa_howlongpayments_body_2 = 0x7f13078e;
  
  public static int sa_howlongpayments_body_3 = 0x7f13078f;
  
  public static int sa_howlongpayments_body_4 = 0x7f130790;
  
  public static int sa_howlongpayments_screentitle = 0x7f130791;
  
  /**
   * The 1dayleft and daysleft subheadings are separate fields, 0x7f130792 and 0x7f130794. Choosing
   * between them for a given count happens in whatever code reads them, not here.
   */
  public static int sa_liabilities_1dayleft_subheading = 0x7f130792;
  
  public static int sa_liabilities_claimarefund_button = 0x7f130793;
  
  public static int sa_liabilities_daysleft_subheading = 0x7f130794;
  
  public static int sa_liabilities_makeapayment_button = 0x7f130795;
  
  public static int sa_liabilities_nothingtopay_heading = 0x7f130796;
  
  public static int sa_liabilities_overdue_heading = 0x7f130797;
  
  public static int sa_liabilities_overdue_warningbody = 0x7f130798;
  
  public static int sa_liabilities_overdue_youneedtopay_heading = 0x7f130799;
  
  public static int sa_liabilities_payadifferentamount_button = 0x7f13079a;
  
  public static int sa_liabilities_paythisamountnow_button = 0x7f13079b;
  
  /**
   * The _v2 variant, 0x7f13079c, directly follows its base name, 0x7f13079b, since appending
   * characters keeps the longer name right after the shorter one.
   */
  public static int sa_liabilities_paythisamountnow_button_v2 = 0x7f13079c;
  
  public static int sa_liabilities_totalbalancetobepaid_heading = 0x7f13079d;
  
  public static int sa_liabilities_viewabreakdown_button = 0x7f13079e;
  
  public static int sa_liabilities_viewbreakdown_button = 0x7f13079f;
  
  public static int sa_liabilities_youmustpaythisby_heading = 0x7f1307a0;
  
  public static int sa_liabilities_youneedtopay_heading = 0x7f1307a1;
  
  public static int sa_moreselfassessmentdetails_button = 0x7f1307a2;
  
  public static int sa_notfound_body = 0x7f1307a3;
  
  public static int sa_notfound_heading = 0x7f1307a4;
  
  public static int sa_notfound_screentitle = 0x7f1307a5;
  
  public static int sa_notifications_setnotification_filing_and_payment_title = 0x7f1307a6;
  
  public static int sa_notifications_setnotification_payment_on_account_title = 0x7f1307a7;
  
  public static int sa_notifications_setnotificationinfo_heading = 0x7f1307a8;
  
  /**
   * The overseas payment entries split into two runs: overseas_payments_ at 0x7f1307a9 and
   * 0x7f1307aa, then overseaspayment_ from 0x7f1307ab. This is because "_" (0x5F) sorts before "p"
   * (0x70) at the character where the two prefixes diverge.
   */
  public static int sa_overseas_payments_account_number_copy_description = 0x7f1307a9;
  
  public static int sa_overseas_payments_bank_identifier_copy_description = 0x7f1307aa;
  
  public static int sa_overseaspayment_heading_bic = 0x7f1307ab;
  
  public static int sa_overseaspayment_heading_iban = 0x7f1307ac;
  
  public static int sa_overseaspayment_info_body_1 = 0x7f1307ad;
  
  public static int sa_overseaspayment_info_body_2 = 0x7f1307ae;
  
  public static int sa_overseaspayment_info_body_3 = 0x7f1307af;
  
  public static int sa_overseaspayment_screentitle = 0x7f1307b0;
  
  /**
   * The payment confirmation entries run from 0x7f1307b1 onward, grouped by the word after the
   * prefix: fail, returntobank, then success, each in character order.
   */
  public static int sa_paymentconfirmation_backtoselfassessment_button = 0x7f1307b1;
  
  public static int sa_paymentconfirmation_checkingstatus_dialog = 0x7f1307b2;
  
  public static int sa_paymentconfirmation_screentitle = 0x7f1307b3;
  
  public static int sa_paymentconfirmationfail_backtoselfassessment_button = 0x7f1307b4;
  
  public static int sa_paymentconfirmationfail_paymentcancelled_body = 0x7f1307b5;
  
  public static int sa_paymentconfirmationfail_paymentcancelled_heading = 0x7f1307b6;
  
  public static int sa_paymentconfirmationfail_paymentfailed_body = 0x7f1307b7;
  
  public static int sa_paymentconfirmationfail_paymentfailed_heading = 0x7f1307b8;
  
  public static int sa_paymentconfirmationfail_screentitle = 0x7f1307b9;
  
  public static int sa_paymentconfirmationreturntobank_backtoselfassessment_button = 0x7f1307ba;
  
  public static int sa_paymentconfirmationreturntobank_paymentsessionopen_body = 0x7f1307bb;
  
  public static int sa_paymentconfirmationreturntobank_paymentsessionopen_button = 0x7f1307bc;
  
  public static int sa_paymentconfirmationreturntobank_paymentsessionopen_heading = 0x7f1307bd;
  
  public static int sa_paymentconfirmationreturntobank_screentitle = 0x7f1307be;
  
  public static int sa_paymentconfirmationsuccess_backtoselfassessment_button = 0x7f1307bf;
  
  public static int sa_paymentconfirmationsuccess_paymentcomplete_body = 0x7f1307c0;
  
  public static int sa_paymentconfirmationsuccess_paymentcomplete_heading = 0x7f1307c1;
  
  public static int sa_paymentconfirmationsuccess_paymentprocessing_heading = 0x7f1307c2;
  
  public static int sa_paymentconfirmationsuccess_paymentscheduled_heading = 0x7f1307c3;
  
  public static int sa_paymentconfirmationsuccess_paymentsummary_amount_subheading = 0x7f1307c4;
  
  public static int sa_paymentconfirmationsuccess_paymentsummary_date_subheading = 0x7f1307c5;
  
  public static int sa_paymentconfirmationsuccess_paymentsummary_heading = 0x7f1307c6;
  
  /**
   * This is the highest value in the class, 0x7f1307c7, and it closes the unbroken run that began
   * after the gap at 0x7f1306e4 and 0x7f1306e5.
   */
  public static int sa_paymentconfirmationsuccess_paymentsummary_insetbody = 0x7f1307c7;
}
