/*
 * Turns the selected row into a StudentLoan and stores it in the tax calculator input state,
 * keeping the postgraduate loan as it was. It then calls onDone.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import app.taxcalc.input.StudentLoan
import app.taxcalc.input.StudentLoanPlans
import uk.gov.ralvavo.ptcalc.common.R

internal class StudentLoanContinueAction(
    private val viewModel: ChangeStudentLoansViewModel,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val selectedItem = viewModel.selectedItem.value

        // A null selection, or any label other than these three plan strings, yields StudentLoan()
        // with no arguments.
        val studentLoan = when (selectedItem?.label) {
            R.string.tax_calculator2_student_loan_plan1 -> StudentLoan(hasPlan1 = true)
            R.string.tax_calculator2_student_loan_plan2 -> StudentLoan(hasPlan2 = true)
            R.string.tax_calculator2_student_loan_plan4 -> StudentLoan(hasPlan4 = true)
            else -> StudentLoan()
        }

        val repo = viewModel.taxCalculatorInputRepository

        val current = repo.inputState.value.studentLoanPlans

        // The postgraduate loan is copied from the current state, so only the student loan part is
        // replaced.
        val updated = StudentLoanPlans(
            studentLoan = studentLoan,
            postgraduateLoan = current.postgraduateLoan
        )

        // copy keeps every other field of the latest inputState value.
        repo.setInputState(
            repo.inputState.value.copy(
                studentLoanPlans = updated
            )
        )

        // onDone runs only after setInputState has been called.
        onDone()
    }
}
