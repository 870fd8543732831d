package taxcalc.input;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator;

import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;

import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository;

/**
 * State holder for the input screen; each MutableLiveData holder is built here and never replaced.
 */
public final class TaxCalcViewModel extends ViewModel {
    public final TaxCalcClients analytics;
    public final TaxCalculationRepository taxCalculationRepository;
    public final TaxCodeRepository taxCodeRepository;
    public final TaxCalculatorInputRepository inputRepository;
    public final TaxCalculatorInputSanitiser sanitiser;
    public final TaxCalculatorInputValidator validator;
    public final TaxCalculator calculator;
    public final MutableLiveData resultState;
    public final MutableLiveData resultEvents;
    public final MutableLiveData dialogState;
    public final MutableLiveData dialogEvents;
    public final MutableLiveData incomeState;
    public final MutableLiveData incomeEvents;
    public final MutableLiveData hoursState;
    public final MutableLiveData hoursEvents;
    public final MutableLiveData taxCodeState;
    public final MutableLiveData taxCodeEvents;
    public final MutableLiveData errorState;
    public final MutableLiveData errorEvents;
    public final MutableLiveData urlState;
    public final MutableLiveData urlEvents;

    public TaxCalcViewModel(TaxCalcClients taxCalcClients, TaxCalculationRepository taxCalculationRepository, TaxCodeRepository taxCodeRepository, TaxCalculatorInputRepository inputRepository, TaxCalculatorInputSanitiser sanitiser, TaxCalculatorInputValidator validator, TaxCalculator calculator) {
        this.analytics = taxCalcClients;
        this.taxCalculationRepository = taxCalculationRepository;
        this.taxCodeRepository = taxCodeRepository;
        this.inputRepository = inputRepository;
        this.sanitiser = sanitiser;
        this.validator = validator;
        this.calculator = calculator;
        // Each holder is also exposed through a second field
        MutableLiveData channel = new MutableLiveData();
        this.resultState = channel;
        this.resultEvents = channel;
        MutableLiveData channel2 = new MutableLiveData();
        this.dialogState = channel2;
        this.dialogEvents = channel2;
        MutableLiveData channel3 = new MutableLiveData();
        this.incomeState = channel3;
        this.incomeEvents = channel3;
        MutableLiveData channel4 = new MutableLiveData();
        this.hoursState = channel4;
        this.hoursEvents = channel4;
        MutableLiveData channel5 = new MutableLiveData();
        this.taxCodeState = channel5;
        this.taxCodeEvents = channel5;
        MutableLiveData channel6 = new MutableLiveData();
        this.errorState = channel6;
        this.errorEvents = channel6;
        MutableLiveData channel7 = new MutableLiveData();
        this.urlState = channel7;
        this.urlEvents = channel7;
    }
}
