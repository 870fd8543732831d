/*
 * Shows the Scottish income tax answer in a card tagged "scottishIncomeTax" for UI tests, with a
 * fixed heading and the caller's label. A click runs onChangeClick.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag

import textformat.asDisplayText

import uk.gov.ralvavo.components.compose.molecule.inset.InsetTextView
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer16

@Composable
private fun ScottishIncomeTaxRow(label: String, percentage: Int?, onChangeClick: () -> Unit) {
    AnswerRowCard(onClick = { onChangeClick() }) {
        Column(modifier = answerRowModifier().testTag("scottishIncomeTax")) {
            ChangeAnswerRow(R.string.tax_calculator2_scottish_income_tax_payer_tax_heading, label)
            // An inset line and its spacer appear only when a percentage is given. With null, the
            // row ends after the label.
            if (percentage != null) {
                VerticalSpacer16()
                InsetTextView(percentage.asDisplayText())
            }
        }
    }
}
