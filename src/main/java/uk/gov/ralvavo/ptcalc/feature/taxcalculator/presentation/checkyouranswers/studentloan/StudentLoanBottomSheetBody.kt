/*
 * Composable body of the student loan bottom sheet: it reads the repayment plan urls and the
 * Success ui state, then draws StudentLoanBottomSheetContent. The continue action and the row
 * handler are bound to the view model: choosing a row emits into selectedItem, and continue writes
 * that choice to the input repository before calling onContinue.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import uistate.ChangeStudentUiState
import app.state5.RepaymentPlanUrls

internal class StudentLoanBottomSheetBody(
    private val viewModel: ChangeStudentLoansViewModel,
    private val urlsState: State<RepaymentPlanUrls>,
    private val uiState: State<ChangeStudentUiState>,
    private val onContinue: () -> Unit
) : @Composable ColumnScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        changed: Int
    ) {
        // Skips the content when its inputs are unchanged and the composer allows skipping
        if (changed and 81 != 16 || !currentComposer.skipping) {
            val urls = urlsState.value
            // The cast throws if uiState does not hold Success, so this body must only be composed
            // once the state is Success.
            val success = uiState.value as ChangeStudentUiState.Success
            // New action and handler objects are built on every composition that is not skipped.
            StudentLoanBottomSheetContent(
                onContinue = StudentLoanContinueAction(viewModel, onContinue),
                selectRowViewState = success.selectRowViewState,
                onItemSelected = StudentLoanSelectedRowHandler(viewModel),
                urls = urls,
                changed = 64
            )
        } else {
            // On the skip path nothing is read from urlsState or uiState.
            currentComposer.skipToGroupEnd()
        }
    }


}
