/*
 * Replays a StudentLoanBottomSheet call with stored arguments. Only changed gets `or 1` and goes
 * through n_2.o; default is passed on unchanged, and the incoming flags are ignored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import T.n_2
import androidx.compose.runtime.Composable

internal class StudentLoanBottomSheetWrapper(
    private val onDone: () -> Unit,
    private val viewModel: ChangeStudentLoansViewModel,
    private val changed: Int,
    private val default: Int
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(flags: Int) {
        // Recomposes the sheet with its changed flags marked for recomposition
        StudentLoanBottomSheet(
            onDone = onDone,
            viewModel = viewModel,
            changed = n_2.o(changed or 1),
            default = default
        )
    }


}
