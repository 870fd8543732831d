/*
 * Keeps the hours-worked text and an error message in two mutable state flows and exposes their
 * combination as one UI state flow scoped to the view model. Writers update the two mutable flows,
 * and screens collect hoursWorkedInputUiState. The text starts empty and the error starts null, so
 * the first combined state shows empty text with no error. Before sharing starts, readers see
 * Loading.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked;

import app.state9.InputUiState;
import app.state9.Loading;
import app.state9.Success;
import app.taxcalc.input.AccessibleErrorMessage;

import flowutils.FlowUtilsKt;

import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class HoursWorkedInputViewModel extends ViewModel {
    public final MutableStateFlow hoursWorkedText;
    public final StateFlow hoursWorkedInputUiState;
    /**
     * Despite its name, the combiner casts its value to AccessibleErrorMessage, so it carries the
     * current error; null means no error is shown.
     */
    public final MutableStateFlow selectedOption;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;

    public HoursWorkedInputViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.selectedOption = StateFlowKt.MutableStateFlow(null);
        this.hoursWorkedText = StateFlowKt.MutableStateFlow("");
        // Wraps the error and the raw text together; the mapper never produces Loading.
        this.hoursWorkedInputUiState = FlowKt.stateIn(FlowKt.combine(this.selectedOption, this.hoursWorkedText,
                (error, text, continuation) -> new Success(new InputUiState((String) text, (AccessibleErrorMessage) error))),
                ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), Loading.INSTANCE);
    }
}
