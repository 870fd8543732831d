/*
 * Android resource identifiers for the app's navigation graph resources, one int per graph, which
 * code hands to navigation and resource APIs in place of the graph itself. The fields are static
 * but not final, so they are not compile-time constants: each use reads the field at run time
 * instead of having the number copied into the reading class.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$navigation {
   /**
    * Values rise with the order of the names but are not always one apart, so no code should
    * compute one graph's identifier from another's.
    */
   public static int nav_graph_access_codes = 2131755009;
   public static int nav_graph_analytics_consent = 2131755010;
   public static int nav_graph_bottom_nav = 2131755011;
   public static int nav_graph_child_benefit_legacy = 2131755013;
   public static int nav_graph_contact = 2131755014;
   public static int nav_graph_customer_satisfaction = 2131755015;
   public static int nav_graph_form_tracker = 2131755016;
   public static int nav_graph_hts = 2131755017;
   public static int nav_graph_hts_settings = 2131755018;
   public static int nav_graph_identity_verification = 2131755019;
   public static int nav_graph_menu_communication = 2131755020;
   public static int nav_graph_menu_money = 2131755021;
   public static int nav_graph_menu_your_details = 2131755022;
   public static int nav_graph_messages = 2131755023;
   public static int nav_graph_national_insurance = 2131755024;
   public static int nav_graph_news = 2131755025;
   public static int nav_graph_nino_enrolment = 2131755026;
   public static int nav_graph_paperless_settings = 2131755027;
   public static int nav_graph_paye = 2131755028;
   public static int nav_graph_payment_status = 2131755029;
   public static int nav_graph_payments = 2131755030;
   public static int nav_graph_payments_different_amount = 2131755031;
   public static int nav_graph_pin_entry = 2131755032;
   public static int nav_graph_self_assessment = 2131755033;
   public static int nav_graph_self_assessment_notification = 2131755034;
   public static int nav_graph_self_assessment_payments_help = 2131755035;
   public static int nav_graph_settings = 2131755036;
   public static int nav_graph_simple_assessment_help = 2131755037;
   public static int nav_graph_tax_calculator_legacy = 2131755039;
   public static int nav_graph_tax_credit_shuttering = 2131755040;
   public static int nav_graph_tax_credits = 2131755041;
}
