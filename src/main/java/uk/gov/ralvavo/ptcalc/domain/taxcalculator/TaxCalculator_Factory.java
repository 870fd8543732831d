/*
 * Supplies TaxCalculator objects through the Provider interface, building a new one on each get
 * call.
 */
package uk.gov.ralvavo.ptcalc.domain.taxcalculator;

import javax.inject.Provider;

public final class TaxCalculator_Factory implements Provider {
  public static final TaxCalculator_Factory INSTANCE = new TaxCalculator_Factory();

  @Override
  public Object get() {
    return new TaxCalculator();
  }
}
