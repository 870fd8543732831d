/*
 * Stateless provider whose shared INSTANCE returns a new SavingsCalculator on every get call,
 * since it needs no dependencies.
 */
package uk.gov.ralvavo.ptcalc.domain.savingscalculator;

import javax.inject.Provider;

public final class SavingsCalculator_Factory implements Provider {
  public static final SavingsCalculator_Factory INSTANCE = new SavingsCalculator_Factory();

  @Override
  public Object get() {
    return new SavingsCalculator();
  }
}
