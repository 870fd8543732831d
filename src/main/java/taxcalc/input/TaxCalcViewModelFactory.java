package taxcalc.input;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import di.AnalyticsProvider;
import di.TaxCalculatorProvider;
import di.TaxCodeRepositoryProvider;

import calculator.CalculatorInputSanitiser;
import calculator.CalculatorInputValidator;
import calculator.TaxCalculator;

import repository.InputRepository;
import repository.TaxCalculationRepository;

import taxcode.TaxCodeRepository;

import Y6.d_2;

/**
 * Builds TaxCalcViewModel from providers, so each create call takes fresh dependencies from them.
 */
public final class TaxCalcViewModelFactory implements ViewModelProvider.Factory {
    public final W7.a_2 analyticsProvider;
    public final W7.a_2 taxCalculationRepositoryProvider;
    public final W7.a_2 taxCodeRepositoryProvider;
    public final W7.a_2 inputRepositoryProvider;
    public final W7.a_2 sanitiserProvider;
    public final W7.a_2 validatorProvider;
    public final W7.a_2 calculatorProvider;

    public TaxCalcViewModelFactory(AnalyticsProvider analytics, r7.c_2 taxCalculationRepository, TaxCodeRepositoryProvider taxCodeRepository, r7.c_2 inputRepository, r7.c_2 taxCalculatorInputSanitiser, r7.c_2 taxCalculatorInputValidator, TaxCalculatorProvider taxCalculator) {
        d_2.v(analytics, "analytics");
        d_2.v(taxCalculationRepository, "taxCalculationRepository");
        d_2.v(taxCodeRepository, "taxCodeRepository");
        d_2.v(inputRepository, "inputRepository");
        d_2.v(taxCalculatorInputSanitiser, "taxCalculatorInputSanitiser");
        d_2.v(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        d_2.v(taxCalculator, "taxCalculator");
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
        // Fails fast if a provider yields null, before the unchecked casts below.
        d_2.u(obj, "get(...)");
        Object obj2 = this.taxCalculationRepositoryProvider.get();
        d_2.u(obj2, "get(...)");
        Object obj3 = this.taxCodeRepositoryProvider.get();
        d_2.u(obj3, "get(...)");
        Object obj4 = this.inputRepositoryProvider.get();
        d_2.u(obj4, "get(...)");
        Object obj5 = this.sanitiserProvider.get();
        d_2.u(obj5, "get(...)");
        Object obj6 = this.validatorProvider.get();
        d_2.u(obj6, "get(...)");
        Object obj7 = this.calculatorProvider.get();
        d_2.u(obj7, "get(...)");
        // The casts assume each provider yields the matching type; a wrong binding throws
        // ClassCastException here.
        return new TaxCalcViewModel((TaxCalcClients) obj, (TaxCalculationRepository) obj2, (TaxCodeRepository) obj3, (InputRepository) obj4, (CalculatorInputSanitiser) obj5, (CalculatorInputValidator) obj6, (TaxCalculator) obj7);
    }
}
