/*
 * Shows the student loan repayments answer in a card, with a fixed label and the given value text
 * as passed, and forwards the card's click to the change callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import uk.gov.ralvavo.ptcalc.common.R

@Composable
private fun StudentLoanRepaymentsRow(value: String, onChangeClick: () -> Unit) {
    AnswerRowCard(
        onClick = { onChangeClick() },
        content = {
            Column(modifier = answerRowModifier()) {
                ChangeAnswerRow(
                    R.string.tax_calculator2_student_loan_label,
                    value,
                )
            }
        },
    )
}
