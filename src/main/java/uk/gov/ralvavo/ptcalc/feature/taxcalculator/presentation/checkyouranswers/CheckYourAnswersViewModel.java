/*
 * Builds the check-your-answers screen state from two repository flows. The state starts as
 * Loading.LOADING and is shared in the view model's scope.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers;

import flowutils.FlowUtilsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.answers.Loading;
import app.taxcalc.input.TaxCalculatorInputData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class CheckYourAnswersViewModel extends ViewModel {
    public final StateFlow checkYourAnswersUiState;

    public CheckYourAnswersViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository) {
        super();
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        // The Boolean from this flow is paired with the latest input data each time the mapper
        // runs.
        Flow populatedTaxCode = taxCalculatorInputRepository.populateTaxCodeFromEmployment();
        CheckYourAnswersUiStateLambda mapper = new CheckYourAnswersUiStateLambda(this);
        // combine emits only after both flows have produced a value, and then again on every new
        // value from either. Until then, stateIn exposes Loading.LOADING.
        this.checkYourAnswersUiState = FlowKt.stateIn(FlowKt.combine(populatedTaxCode, taxCalculatorInputRepository.inputFlow,
                (trigger, input, continuation) -> mapper.invoke((Boolean) trigger, (TaxCalculatorInputData) input, (Continuation) continuation)),
                ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), Loading.LOADING);
    }
}
