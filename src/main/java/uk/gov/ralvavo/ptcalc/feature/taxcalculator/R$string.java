/*
 * Integer ids of string resources used as content descriptions for input errors, result codes and
 * rows of the calculator screens.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

public final class R$string {
  public static int tax_calculator2_change_button_content_description = 2131954174;

  /**
   * Two hours-per-week descriptions: one for an empty field and one for a value out of bounds.
   */
  public static int tax_calculator2_hours_per_week_empty_content_description = 2131954207;

  public static int tax_calculator2_hours_per_week_out_of_bounds_content_description = 2131954209;

  /**
   * The gross salary descriptions cover input above the maximum, below the minimum and not valid.
   */
  public static int tax_calculator2_input_gross_salary_error_above_max_number_content_description = 2131954228;

  public static int tax_calculator2_input_gross_salary_error_below_min_number_content_description = 2131954230;

  public static int tax_calculator2_input_gross_salary_error_not_valid_content_description = 2131954232;

  public static int tax_calculator2_input_hourly_pay_hours_per_week_error_not_valid_content_description = 2131954236;

  /**
   * Tax code format description; the prefix and suffix variants follow further down.
   */
  public static int tax_calculator2_input_tax_code_format_error_content_description = 2131954249;

  /**
   * Five pension contribution descriptions follow: amount, dp, format, percentage and zero.
   */
  public static int tax_calculator2_pension_contribution_amount_error_v2_content_description = 2131954263;

  public static int tax_calculator2_pension_contribution_dp_error_content_description = 2131954265;

  public static int tax_calculator2_pension_contribution_format_error_content_description = 2131954267;

  public static int tax_calculator2_pension_contribution_percentage_error_content_description = 2131954270;

  public static int tax_calculator2_pension_contribution_zero_error_content_description = 2131954272;

  /**
   * Result descriptions for the ck and sk codes; their taxable income adjustment variants appear
   * below.
   */
  public static int tax_calculator2_result_ck_code_content_description = 2131954296;

  public static int tax_calculator2_result_sk_code_content_description = 2131954310;

  public static int tax_calculator2_tax_code_prefix_error_content_description = 2131954339;

  public static int tax_calculator2_tax_code_suffix_error_content_description = 2131954341;

  public static int tax_calculator_result_taxable_income_ck_code_adjustment_content_description = 2131954406;

  public static int tax_calculator_result_taxable_income_sk_code_adjustment_content_description = 2131954409;

  /**
   * Row description; like the two entries before it, it lacks the tax_calculator2 prefix.
   */
  public static int tax_calculator_row_content_description = 2131954411;
}
