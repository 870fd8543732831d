/*
 * Renders the postgraduate loan repayments row as a card holding a fixed label and the caller's
 * value string. Clicking it runs onChangeClick.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import uk.gov.ralvavo.ptcalc.common.R

@Composable
private fun PostgraduateLoanRepaymentsRow(value: String, onChangeClick: () -> Unit) {
    AnswerRowCard(
        onClick = { onChangeClick() },
        content = {
            Column(modifier = answerRowModifier()) {
                ChangeAnswerRow(
                    R.string.tax_calculator2_postgraduate_loan_label,
                    value,
                )
            }
        },
    )
}
