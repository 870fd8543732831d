/*
 * Supplies TaxCalculatorInputSanitiser objects through the Provider interface, building a new one
 * on every get call.
 */
package uk.gov.ralvavo.ptcalc.domain.taxcalculator;

import javax.inject.Provider;

public final class TaxCalculatorInputSanitiser_Factory implements Provider {
  public static final TaxCalculatorInputSanitiser_Factory INSTANCE = new TaxCalculatorInputSanitiser_Factory();

  @Override
  public Object get() {
    return new TaxCalculatorInputSanitiser();
  }
}
