/*
 * Keeps the yes or no answer to the postgraduate loan question as the selected row of a fixed
 * two-item list. The constructor seeds the selection once from the loan stored in the repository.
 * uiState turns every selection, including none, into a success state carrying the full list, and
 * it starts as Loading.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan;

import app.selectrow.SelectRowViewState;
import app.taxcalc.input.PostgraduateLoan;
import app.taxcalc.input.TaxCalculatorInputData;
import app.viewstate.ChangePostgradUiStateSuccess;

import flowutils.FlowUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.viewstate.Loading;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

public final class ChangePostgradLoansViewModel extends ViewModel {
    public static final SelectRowView.SelectRowViewItem yesItem = new SelectRowView.SelectRowViewItem(R.string.general_yes);
    public static final SelectRowView.SelectRowViewItem noItem = new SelectRowView.SelectRowViewItem(R.string.general_no);
    /**
     * The rows appear in this order, yes first and then no, and the list is shared by every
     * instance.
     */
    public static final List selectRowItems = CollectionsKt.listOf(new SelectRowView.SelectRowViewItem[]{yesItem, noItem});
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    /**
     * Null means no row is selected.
     */
    public final MutableStateFlow selectedItem;
    public final StateFlow uiState;

    public ChangePostgradLoansViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // A stored answer selects yes or no; none leaves no row selected.
            PostgraduateLoan loan = ((TaxCalculatorInputData) taxCalculatorInputRepository.inputState.getValue()).studentLoanPlans.postgraduateLoan;
            selectedItem.setValue(loan == null ? null : loan.hasPostgraduateLoan ? yesItem : noItem);
            return Unit.INSTANCE;
        });
        // Each value of selectedItem, null included, becomes a success state, so Loading lasts
        // only until the first mapped value arrives.
        this.uiState = FlowKt.stateIn(FlowKt.map(this.selectedItem, (item, continuation) -> new ChangePostgradUiStateSuccess(new SelectRowViewState(selectRowItems, (SelectRowView.SelectRowViewItem) item))), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), Loading.INSTANCE);
    }
}
