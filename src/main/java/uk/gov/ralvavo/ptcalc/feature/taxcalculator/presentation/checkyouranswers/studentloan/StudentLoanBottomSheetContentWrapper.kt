/*
 * Stores the arguments of one StudentLoanBottomSheetContent call and replays them whenever it is
 * invoked as a composable lambda. The stored changed value is passed through n_2.o after `or 1`.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import T.n_2
import androidx.compose.runtime.Composable
import app.selectrow.SelectRowViewState
import app.state5.RepaymentPlanUrls
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView

internal class StudentLoanBottomSheetContentWrapper(
    private val onContinue: () -> Unit,
    private val selectRowViewState: SelectRowViewState,
    private val onItemSelected: (SelectRowView.SelectRowViewItem) -> Unit,
    private val urls: RepaymentPlanUrls,
    private val changed: Int
) : @Composable (Int) -> Unit {
    /**
     * The flags argument is ignored; every run uses the captured values, so a rerun draws the
     * content with the same arguments that were first stored.
     */
    @Composable
    override fun invoke(flags: Int) {
        // Recomposes the content with its changed flags marked for recomposition
        StudentLoanBottomSheetContent(
            onContinue = onContinue,
            selectRowViewState = selectRowViewState,
            onItemSelected = onItemSelected,
            urls = urls,
            changed = n_2.o(changed or 1)
        )
    }


}
