/*
 * Draws the tax code answer row: a card with a fixed title above the tax code string, shown
 * exactly as passed, and a click that runs the caller's change callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import uk.gov.ralvavo.ptcalc.common.R

@Composable
private fun TaxCodeRow(
    taxCode: String,
    onChangeClick: () -> Unit,
) {
    AnswerRowCard(
        onClick = { onChangeClick() },
        content = {
            Column(modifier = answerRowModifier()) {
                ChangeAnswerRow(
                    R.string.tax_calculator2_tax_code_title,
                    taxCode,
                )
            }
        },
    )
}
