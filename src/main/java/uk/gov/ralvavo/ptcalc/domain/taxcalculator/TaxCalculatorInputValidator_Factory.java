/*
 * Supplies TaxCalculatorInputValidator objects through the Provider interface, building a new one
 * on every get call.
 */
package uk.gov.ralvavo.ptcalc.domain.taxcalculator;

import javax.inject.Provider;

public final class TaxCalculatorInputValidator_Factory implements Provider {
  public static final TaxCalculatorInputValidator_Factory INSTANCE = new TaxCalculatorInputValidator_Factory();

  @Override
  public Object get() {
    return new TaxCalculatorInputValidator();
  }
}
