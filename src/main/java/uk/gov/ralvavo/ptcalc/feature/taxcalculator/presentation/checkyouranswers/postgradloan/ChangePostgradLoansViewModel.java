package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan;

import flows.FlowFactory;
import flows.StateHolder;
import flows.StreamBuffer;

import app.adapters.TaggedDispatcher;

import runtime.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.l_2;

import kotlinsupport.KotlinFunctions;

import postgradui.ChangePostgradUiStateInitial;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

/**
 * Backs the yes/no postgraduate loan choice, holding the chosen row until the screen saves it.
 */
public final class ChangePostgradLoansViewModel extends ViewModel {
    public static final SelectRowView.SelectRowViewItem yesItem = new SelectRowView.SelectRowViewItem(R$string.general_yes);
    public static final SelectRowView.SelectRowViewItem noItem = new SelectRowView.SelectRowViewItem(R$string.general_no);
    /**
     * Yes comes first, so the rows always show in the order yes, no.
     */
    public static final List selectRowItems = KotlinFunctions.listOf(new SelectRowView.SelectRowViewItem[]{yesItem, noItem});
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final l_2 selectedItem;
    public final StateHolder uiState;

    public ChangePostgradLoansViewModel(TaxCalculatorInputRepository taxCalculatorInputRepository) {
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        // Starts with null, meaning no row selected, until the repository sync fills in the stored
        // answer.
        this.selectedItem = FlowFactory.create(null);
        KotlinFunctions.launch(ViewModelKt.getViewModelScope(this), null, null, new ChangePostgradLoansViewModel$syncPostgradLoanSelectedItem$1(this, null), 3);
        // Reads Initial until the selection flow emits, which keeps the bottom sheet hidden until
        // then.
        this.uiState = FlowKt.stateIn(new TaggedDispatcher(2, this.selectedItem), ViewModelKt.getViewModelScope(this), StreamBuffer.sharingStarted(), ChangePostgradUiStateInitial.INSTANCE);
    }
}
