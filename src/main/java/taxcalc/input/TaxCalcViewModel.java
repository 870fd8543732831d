package taxcalc.input;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import calculator.CalculatorInputSanitiser;
import calculator.CalculatorInputValidator;
import calculator.TaxCalculator;

import repository.InputRepository;
import repository.TaxCalculationRepository;

import taxcode.TaxCodeRepository;

/**
 * State holder for the input screen; each G_2 holder is built here and never replaced.
 */
public final class TaxCalcViewModel extends ViewModel {
    public final TaxCalcClients analytics;
    public final TaxCalculationRepository taxCalculationRepository;
    public final TaxCodeRepository taxCodeRepository;
    public final InputRepository inputRepository;
    public final CalculatorInputSanitiser sanitiser;
    public final CalculatorInputValidator validator;
    public final TaxCalculator calculator;
    public final G_2 resultState;
    public final G_2 resultEvents;
    public final G_2 dialogState;
    public final G_2 dialogEvents;
    public final G_2 incomeState;
    public final G_2 incomeEvents;
    public final G_2 hoursState;
    public final G_2 hoursEvents;
    public final G_2 taxCodeState;
    public final G_2 taxCodeEvents;
    public final G_2 errorState;
    public final G_2 errorEvents;
    public final G_2 urlState;
    public final G_2 urlEvents;

    public TaxCalcViewModel(TaxCalcClients taxCalcClients, TaxCalculationRepository taxCalculationRepository, TaxCodeRepository taxCodeRepository, InputRepository inputRepository, CalculatorInputSanitiser sanitiser, CalculatorInputValidator validator, TaxCalculator calculator) {
        this.analytics = taxCalcClients;
        this.taxCalculationRepository = taxCalculationRepository;
        this.taxCodeRepository = taxCodeRepository;
        this.inputRepository = inputRepository;
        this.sanitiser = sanitiser;
        this.validator = validator;
        this.calculator = calculator;
        // Each holder is also exposed through a second field
        G_2 channel = new G_2();
        this.resultState = channel;
        this.resultEvents = channel;
        G_2 channel2 = new G_2();
        this.dialogState = channel2;
        this.dialogEvents = channel2;
        G_2 channel3 = new G_2();
        this.incomeState = channel3;
        this.incomeEvents = channel3;
        G_2 channel4 = new G_2();
        this.hoursState = channel4;
        this.hoursEvents = channel4;
        G_2 channel5 = new G_2();
        this.taxCodeState = channel5;
        this.taxCodeEvents = channel5;
        G_2 channel6 = new G_2();
        this.errorState = channel6;
        this.errorEvents = channel6;
        G_2 channel7 = new G_2();
        this.urlState = channel7;
        this.urlEvents = channel7;
    }
}
