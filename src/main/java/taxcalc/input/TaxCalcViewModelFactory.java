/*
 * Builds the tax calculator view model from seven injected providers. The constructor keeps each
 * provider after a null check. create then asks every provider for a value, checks that it is
 * non-null, and casts it to the matching parameter type of the view model's constructor, in the
 * same order. The requested class is not consulted, so every request gets a TaxCalcViewModel.
 */
package taxcalc.input;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator;

import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;

import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository;


public final class TaxCalcViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The providers are held, not resolved, so nothing is fetched until create runs.
     */
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider taxCalculationRepositoryProvider;
    public final javax.inject.Provider taxCodeRepositoryProvider;
    public final javax.inject.Provider inputRepositoryProvider;
    public final javax.inject.Provider sanitiserProvider;
    public final javax.inject.Provider validatorProvider;
    public final javax.inject.Provider calculatorProvider;

    /**
     * The parameter names differ from the field names, but create relies on this order: analytics,
     * calculation repository, tax code repository, input repository, sanitiser, validator,
     * calculator.
     */
    public TaxCalcViewModelFactory(javax.inject.Provider analytics, javax.inject.Provider taxCalculationRepository, javax.inject.Provider taxCodeRepository, javax.inject.Provider inputRepository, javax.inject.Provider taxCalculatorInputSanitiser, javax.inject.Provider taxCalculatorInputValidator, javax.inject.Provider taxCalculator) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(taxCalculationRepository, "taxCalculationRepository");
        Intrinsics.checkNotNullParameter(taxCodeRepository, "taxCodeRepository");
        Intrinsics.checkNotNullParameter(inputRepository, "inputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputSanitiser, "taxCalculatorInputSanitiser");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        Intrinsics.checkNotNullParameter(taxCalculator, "taxCalculator");
        this.analyticsProvider = analytics;
        this.taxCalculationRepositoryProvider = taxCalculationRepository;
        this.taxCodeRepositoryProvider = taxCodeRepository;
        this.inputRepositoryProvider = inputRepository;
        this.sanitiserProvider = taxCalculatorInputSanitiser;
        this.validatorProvider = taxCalculatorInputValidator;
        this.calculatorProvider = taxCalculator;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.analyticsProvider.get();
        // A null from a provider throws here, before any view model is built.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.taxCalculationRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Object obj3 = this.taxCodeRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        Object obj4 = this.inputRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        Object obj5 = this.sanitiserProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        Object obj6 = this.validatorProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        Object obj7 = this.calculatorProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        // A provider that returns another type fails with ClassCastException at this cast.
        return new TaxCalcViewModel((TaxCalcClients) obj, (TaxCalculationRepository) obj2, (TaxCodeRepository) obj3, (TaxCalculatorInputRepository) obj4, (TaxCalculatorInputSanitiser) obj5, (TaxCalculatorInputValidator) obj6, (TaxCalculator) obj7);
    }
}
