/*
 * Draws the state pension age answer row: a card with a fixed label and the given value string,
 * its column tagged "overStatePension" for UI tests, and a click that runs the change callback.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag

import uk.gov.ralvavo.ptcalc.common.R

@Composable
private fun StatePensionAgeRow(value: String, onChangeClick: () -> Unit) {
    AnswerRowCard(
        onClick = { onChangeClick() },
        content = {
            Column(modifier = answerRowModifier().testTag("overStatePension")) {
                ChangeAnswerRow(
                    R.string.tax_calculator2_over_pension_age_label,
                    value,
                )
            }
        },
    )
}
