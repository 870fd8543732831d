/*
 * Sets the view model's selected item from the student loan stored in the input repository,
 * reversing the label-to-loan mapping in StudentLoanContinueAction. The update is launched in
 * viewModelScope.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.taxcalc.input.StudentLoan

internal fun ChangeStudentLoansViewModel.syncStudentLoanSelectedItem() {
    viewModelScope.launch {
        val loans = taxCalculatorInputRepository
            .inputState.value
            .studentLoanPlans
            .studentLoan

        // Matching uses equality against StudentLoan(hasPlan1 = true), then plan 2, then plan 4. A
        // null loan clears the selection, and any other value, for example StudentLoan() or a loan
        // with several flags set, selects noStudentLoanItem.
        selectedItem.value = when (loans) {
            StudentLoan(hasPlan1 = true) -> ChangeStudentLoansViewModel.planOneItem
            StudentLoan(hasPlan2 = true) -> ChangeStudentLoansViewModel.planTwoItem
            StudentLoan(hasPlan4 = true) -> ChangeStudentLoansViewModel.planFourItem
            null -> null
            else -> ChangeStudentLoansViewModel.noStudentLoanItem
        }
    }
}
