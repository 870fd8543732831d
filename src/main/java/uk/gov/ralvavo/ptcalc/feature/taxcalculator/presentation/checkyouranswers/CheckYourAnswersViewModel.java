package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers;

import state.StateHolder;
import state.ViewModelFactory2;
import state.StreamBuffer;

import intrinsics.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.answers.Loading;

import kotlinx.coroutines.flow.CombinedFlow;
import kotlinx.coroutines.flow.FlowKt;

import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

/**
 * Exposes the check-your-answers screen state built from the stored inputs.
 */
public final class CheckYourAnswersViewModel extends ViewModel {
    public final StateHolder checkYourAnswersUiState;

    public CheckYourAnswersViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository) {
        super();
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        // Populating the tax code from employment is combined with the input flow, so the mapper
        // runs on every new value from either source.
        ViewModelFactory2 populatedTaxCode = taxCalculatorInputRepository.populateTaxCodeFromEmployment();
        CheckYourAnswersViewModel$checkYourAnswersUiState$1 mapper = new CheckYourAnswersViewModel$checkYourAnswersUiState$1(this, null);
        // Starts as LOADING until both flows have emitted; sharing is tied to the view model scope
        // and ends with it.
        this.checkYourAnswersUiState = FlowKt.stateIn(new CombinedFlow(populatedTaxCode, taxCalculatorInputRepository.inputFlow, mapper), ViewModelKt.getViewModelScope(this), StreamBuffer.sharingPolicy(), Loading.LOADING);
    }
}
