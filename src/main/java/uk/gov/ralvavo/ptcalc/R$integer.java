/*
 * Maps integer names to resource identifiers; news_feed_cache_refresh_minutes holds 0x7f0a0045, an
 * ID, not a count of minutes.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$integer {
  public static int authenticator_account_name_max_length = 0x7f0a0003;
  public static int news_feed_cache_refresh_minutes = 0x7f0a0045;
  public static int tax_calculator_hours_per_day_expansion_duration = 0x7f0a0048;
}
