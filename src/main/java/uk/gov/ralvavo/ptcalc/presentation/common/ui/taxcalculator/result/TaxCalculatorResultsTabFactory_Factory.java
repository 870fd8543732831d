/*
 * Provides TaxCalculatorResultsTabFactory objects from a Context and a TaxCalculationRepository
 * taken from two stored providers. The constructor resolves nothing. Each get call queries both
 * providers and constructs a new TaxCalculatorResultsTabFactory, so the providers decide whether
 * the context and repository are reused.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result;

import android.content.Context;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;

public final class TaxCalculatorResultsTabFactory_Factory
    implements Provider<TaxCalculatorResultsTabFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<TaxCalculationRepository> taxCalculationRepositoryProvider;

  public TaxCalculatorResultsTabFactory_Factory(
      Provider<Context> contextProvider,
      Provider<TaxCalculationRepository> taxCalculationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.taxCalculationRepositoryProvider = taxCalculationRepositoryProvider;
  }

  @Override
  public TaxCalculatorResultsTabFactory get() {
    return new TaxCalculatorResultsTabFactory(
        contextProvider.get(), taxCalculationRepositoryProvider.get());
  }
}
