/*
 * Holds the pension contribution being edited, as text plus a method, and the validation error for
 * that text, and combines the two into the state the screen shows. The constructor seeds the input
 * from the contribution stored in the repository and builds a UI state that starts as Loading. The
 * UI state is replaced on every change to either flow. verifyPensionContribution works out an
 * error for newly typed text, then stores the text and the error together. saveContribution parses
 * whatever text is current and writes the result back into the repository's input data.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions;

import flowutils.FlowUtilsKt;

import app.taxcalc.input.AccessibleErrorMessage;
import app.taxcalc.input.TaxCalculatorInputData;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;

import pension.ui.Loading;
import pension.ui.PensionAsMoneyAmount;
import pension.ui.PensionAsPercentage;
import pension.ui.PensionContributionInput;
import pension.ui.UiState;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import payperiod.PayPeriodConverter;

import app.model.PensionContribution;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.calculator.model.pension.PensionMethod;
import uk.gov.ralvavo.calculator.utils.validation.PensionValidator;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class ChangePensionContributionViewModel extends ViewModel {
    /**
     * Read once when the view model is built and written by saveContribution.
     */
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    /**
     * Holds an AccessibleErrorMessage, or null when the current text has no error to show.
     */
    public final MutableStateFlow validationError;
    /**
     * Starts from the same empty input used when nothing is stored, until the start-up coroutine
     * replaces it.
     */
    public final MutableStateFlow pensionContributionInput;
    public final StateFlow pensionContributionUiState;

    public ChangePensionContributionViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.validationError = StateFlowKt.MutableStateFlow(null);
        this.pensionContributionInput = StateFlowKt.MutableStateFlow(new PensionContributionInput(null, 3));
        // Reads the repository value once, so a contribution stored later does not reach this
        // input. A stored amount becomes text through String.valueOf, so 50.0 shows as "50.0".
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            PensionContribution stored = ((TaxCalculatorInputData) taxCalculatorInputRepository.inputState.getValue()).pensionContribution;
            pensionContributionInput.setValue(stored == null ? new PensionContributionInput(null, 3)
                    : new PensionContributionInput(String.valueOf(stored.contributionAmount), stored.method));
            return Unit.INSTANCE;
        });
        // combine emits the latest pair whenever either flow changes, and stateIn keeps Loading as
        // the value until the first pair arrives.
        this.pensionContributionUiState = FlowKt.stateIn(FlowKt.combine(this.validationError, this.pensionContributionInput, (error, value, continuation) -> {
            // The state type follows the chosen method, so the screen can tell percentage entry
            // from money entry; only these two methods can be edited here.
            PensionContributionInput input = (PensionContributionInput) value;
            UiState state = new UiState(input.contributionAmount, (AccessibleErrorMessage) error);
            switch (input.method) {
                case MONTHLY_AMOUNT_IN_POUNDS:
                    return new PensionAsMoneyAmount(state);
                case PERCENTAGE:
                    return new PensionAsPercentage(state);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), Loading.INSTANCE);
    }

    /**
     * Saves without looking at validationError. Text such as "12.5" is saved as 12.5 with the
     * current method, while empty or non-numeric text saves a null contribution. A null
     * contribution makes the next view model start from the empty input.
     */
    public final void saveContribution() {
        PensionContributionInput input = (PensionContributionInput) this.pensionContributionInput.getValue();
        Double amount = StringsKt.toDoubleOrNull(input.contributionAmount);
        PensionContribution contribution = amount != null ? new PensionContribution(amount.doubleValue(), input.method) : null;
        TaxCalculatorInputRepository repository = this.taxCalculatorInputRepository;
        // Only the pension contribution is given a new value here; the rest of the input data
        // comes from the repository's current value.
        repository.setInputState(TaxCalculatorInputData.copy((TaxCalculatorInputData) repository.inputState.getValue(), null, null, false, null, null, contribution, null, 95));
    }

    /**
     * Works out the error synchronously from the text and the method already in the input, then
     * hands both the text and the error to a coroutine that updates the state.
     */
    public final void verifyPensionContribution(String contributionAmount) {
        AccessibleErrorMessage pensionError;
        Intrinsics.checkNotNullParameter(contributionAmount, "contributionAmount");
        PensionMethod pensionMethod = ((PensionContributionInput) this.pensionContributionInput.getValue()).method;
        this.taxCalculatorInputValidator.getClass();
        Intrinsics.checkNotNullParameter(pensionMethod, "pensionMethod");
        // Empty text gives no error, so clearing the field also clears any message shown.
        if (contributionAmount.length() == 0) {
            pensionError = null;
        } else {
            Double amount = StringsKt.toDoubleOrNull(contributionAmount);
            PensionValidator.PensionError errorType;
            if (amount != null) {
                double value = amount;
                ArrayList<PensionValidator.PensionError> errors = new ArrayList<>();
                double checkedValue;
                if (pensionMethod == PensionMethod.MONTHLY_AMOUNT_IN_POUNDS) {
                    // Money amounts are converted from a monthly figure before the zero check;
                    // percentages are checked as typed.
                    checkedValue = PayPeriodConverter.convert(value, PayPeriod.MONTHLY, null);
                } else {
                    checkedValue = value;
                }
                if (checkedValue <= 0.0) {
                    errors.add(PensionValidator.PensionError.BELOW_ZERO);
                }
                // The 100 limit applies only to percentages, whose checked value is the typed
                // value.
                if (checkedValue > 100.0 && pensionMethod == PensionMethod.PERCENTAGE) {
                    errors.add(PensionValidator.PensionError.ABOVE_HUNDRED_PERCENT);
                }
                // The ten-million limit is tested on the typed value, and a value that reaches it
                // skips the decimal check.
                if (value >= 1E07) {
                    errors.add(PensionValidator.PensionError.AMOUNT_REACHED_TEN_MILLIONS);
                } else {
                    PensionValidator.PensionError decimalError;
                    // Counts the digits after the last "." in the parsed number's text, not in
                    // what was typed. "12.345" gives "345", which is three digits and an error.
                    // "12.50" parses to 12.5 and gives "5", so a trailing zero passes. "12"
                    // becomes "12.0" and gives "0".
                    if (CollectionsKt.last(StringsKt.split(String.valueOf(value), new String[]{"."}, false, 0)).length() <= 2) {
                        decimalError = null;
                    } else if (pensionMethod == PensionMethod.PERCENTAGE) {
                        decimalError = PensionValidator.PensionError.INVALID_PERCENTAGE_DECIMAL;
                    } else {
                        decimalError = PensionValidator.PensionError.INVALID_AMOUNT_DECIMAL;
                    }
                    if (decimalError != null) {
                        errors.add(decimalError);
                    }
                }
                // Several errors may apply; they are sorted and only the first is reported
                if (errors.size() > 1) {
                    CollectionsKt.sortWith(errors, ComparisonsKt.naturalOrder());
                }
                // Enum natural order is declaration order, so the earliest-declared error that
                // applies is the one mapped to a message.
                errorType = CollectionsKt.firstOrNull(errors);
            } else {
                errorType = null;
            }
            // Ordinal 1 gets the money-amount messages and ordinal 0 the percentage messages; any
            // other ordinal throws.
            switch (pensionMethod.ordinal()) {
                case 1:
                    // Checked in order: unparseable text gives the decimal-point message, then
                    // BELOW_ZERO gives the zero message, then a parsed amount above 9.99999999E06
                    // gives the amount message, then INVALID_AMOUNT_DECIMAL gives the format
                    // message. Anything else gives no message. The amount test reads the number
                    // directly, so it does not depend on which error sorted first.
                    pensionError = (amount == null) ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_dp_error, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_dp_error_content_description) : (errorType == PensionValidator.PensionError.BELOW_ZERO) ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_zero_error, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_zero_error_content_description) : (amount.doubleValue() > 9.99999999E06) ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_amount_error_v2, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_amount_error_v2_content_description) : errorType == PensionValidator.PensionError.INVALID_AMOUNT_DECIMAL ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_format_error, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_format_error_content_description) : null;
                    break;
                case 0:
                    // Unparseable text and too many decimals share the format message. After that
                    // comes the zero message, then the above-100 message, and any other error type
                    // gives no message.
                    pensionError = (amount == null || errorType == PensionValidator.PensionError.INVALID_PERCENTAGE_DECIMAL) ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_format_error, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_format_error_content_description) : (errorType == PensionValidator.PensionError.BELOW_ZERO) ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_zero_error, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_zero_error_content_description) : errorType == PensionValidator.PensionError.ABOVE_HUNDRED_PERCENT ? new AccessibleErrorMessage(R.string.tax_calculator2_pension_contribution_percentage_error, uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_pension_contribution_percentage_error_content_description) : null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        AccessibleErrorMessage errorMessage = pensionError;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Keeps the current method and replaces only the amount; the error follows the
            // amount it was worked out for.
            pensionContributionInput.setValue(new PensionContributionInput(contributionAmount, ((PensionContributionInput) pensionContributionInput.getValue()).method));
            validationError.setValue(errorMessage);
            return Unit.INSTANCE;
        });
    }
}
