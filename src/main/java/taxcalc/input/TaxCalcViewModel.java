package taxcalc.input;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics6.TapEventUrlSso;
import app.events2.OneShot;
import kotlin.Unit;
import uk.gov.ralvavo.calculator.exception.InvalidHoursException;
import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException;
import uk.gov.ralvavo.calculator.exception.InvalidWagesException;
import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputState;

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
    /** The form as last handed in (or as the input repository held it), for the screen to show again. */
    public final MutableLiveData<TaxInput> inputState = new MutableLiveData<>();

    /** The code worked out with when the user gives none: the personal allowance code of the years the engine holds. */
    static final String DEFAULT_TAX_CODE = "1257L";
    static final String ONLINE_CALCULATOR_URL = "https://www.gov.uk/estimate-income-tax";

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

    /** Fills the form from the input repository the first time the screen asks. */
    public final void initialise() {
        if (inputState.getValue() != null) {
            return;
        }
        TaxInput input = new TaxInput();
        TaxCalculatorInputState saved = inputRepository.getValue();
        if (saved != null) {
            input.income = saved.getAmountText();
            input.taxCode = saved.getTaxCode();
            input.payPeriod = saved.getPayPeriod();
            input.isOverStatePensionAge = saved.isOverStatePensionAge();
            input.hours = saved.getHours();
        }
        inputState.setValue(input);
    }

    /**
     * Keeps the form's values (and hands them to the input repository, which the other calculator screens share). The
     * holder is updated in place: a new value would be written back into the fields when the screen starts again (the
     * screen hands its fields in as it stops), an edit that clears each field's message.
     */
    public final void updateInput(String taxCode, PayPeriod payPeriod, String income, boolean isOverStatePensionAge, String hours) {
        TaxInput input = inputState.getValue() != null ? inputState.getValue() : new TaxInput();
        input.taxCode = taxCode;
        input.payPeriod = payPeriod;
        input.income = income;
        input.isOverStatePensionAge = isOverStatePensionAge;
        input.hours = hours;
        if (inputState.getValue() != input) {
            inputState.setValue(input);
        }
        inputRepository.setValue(new TaxCalculatorInputState(null, income, taxCode, null, true, payPeriod, isOverStatePensionAge, hours));
    }

    /** An edit clears the field's error. */
    public final void onIncomeChanged() {
        incomeState.setValue(new InputValue(null, null, false));
    }

    public final void onHoursChanged() {
        hoursState.setValue(new InputValue(null, null, false));
    }

    public final void onTaxCodeChanged() {
        taxCodeState.setValue(new InputValue(null, null, false));
    }

    public final void onPayPeriodSelected(PayPeriod payPeriod) {
        TaxInput input = inputState.getValue();
        if (input != null) {
            input.payPeriod = payPeriod;
        }
    }

    /** The help button: the about-this-calculator dialog. */
    public final void onTaxCodeHelpClick() {
        analytics.analyticsClient.logAction("tax calculator", "tap", "about this calculator");
        dialogState.setValue(new OneShot(AboutDialogState.aboutDialog));
    }

    /** The information message's button: the online calculator. */
    public final void onInformationMessageClick() {
        analytics.auditClient.logScreenTap("use the calculator online", "tax calculator", new TapEventUrlSso(ONLINE_CALCULATOR_URL, false));
        urlState.setValue(new OneShot(ONLINE_CALCULATOR_URL));
    }

    /**
     * Calculate: checks the form as last handed in; each field in error gets its message (and the focus);
     * a form that passes is worked out, kept in the calculation repository, and the results are asked for.
     */
    public final void onClick() {
        TaxInput input = inputState.getValue();
        if (input == null) {
            return;
        }
        String income = input.income == null ? "" : input.income;
        String hours = input.hours == null ? "" : input.hours;
        String taxCode = input.taxCode == null ? "" : input.taxCode.trim();
        boolean hourly = input.payPeriod == PayPeriod.HOURLY;
        analytics.analyticsClient.logAction("tax calculator", "tap",
                analytics.userRepository.state == null ? "calculate signed out" : "calculate signed in");

        Integer incomeError = validator.validateSalary(income);
        Integer hoursError = hourly ? validator.validateWeeklyHours(hours) : null;
        Integer taxCodeError = taxCode.isEmpty() ? null : validator.validateTaxCode(taxCode);
        // Each field shows this check's answer, so a message from an earlier check goes when its field passes.
        incomeState.setValue(new InputValue(incomeError, null, incomeError != null));
        hoursState.setValue(new InputValue(hoursError, null, incomeError == null && hoursError != null));
        taxCodeState.setValue(new InputValue(taxCodeError, null, incomeError == null && hoursError == null && taxCodeError != null));
        if (incomeError != null || hoursError != null || taxCodeError != null) {
            return;
        }
        boolean userSupplied = !taxCode.isEmpty();
        try {
            taxCalculationRepository.setValue(new TaxCalculation(input.payPeriod, calculator.calculate(
                    userSupplied ? taxCode : DEFAULT_TAX_CODE, false, userSupplied, Double.parseDouble(income), input.payPeriod,
                    input.isOverStatePensionAge, hourly ? Double.valueOf(hours) : null, null, null)));
            resultState.setValue(new OneShot(Unit.INSTANCE));
        } catch (InvalidWagesException e) {
            // What the engine refuses goes back to its field, as the checks above do.
            incomeState.setValue(new InputValue(validator.validateSalary(income), null, true));
        } catch (InvalidHoursException e) {
            hoursState.setValue(new InputValue(validator.validateWeeklyHours(hours), null, true));
        } catch (InvalidTaxCodeException e) {
            taxCodeState.setValue(new InputValue(validator.validateTaxCode(taxCode), null, true));
        }
    }
}
