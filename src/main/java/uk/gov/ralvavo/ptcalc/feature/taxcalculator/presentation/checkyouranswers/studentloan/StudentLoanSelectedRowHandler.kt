/*
 * Row handler that emits the chosen SelectRowViewItem into the view model's selectedItem from a
 * coroutine in viewModelScope.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView

internal class StudentLoanSelectedRowHandler(
    private val viewModel: ChangeStudentLoansViewModel
) : (SelectRowView.SelectRowViewItem) -> Unit {

    override fun invoke(value: SelectRowView.SelectRowViewItem) {
        // emit is a suspend call, so it is launched here rather than run in this non-suspending
        // invoke.
        viewModel.viewModelScope.launch {
            viewModel.selectedItem.emit(value)
        }
    }
}
