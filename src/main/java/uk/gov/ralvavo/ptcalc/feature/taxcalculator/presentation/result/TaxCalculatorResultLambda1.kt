/*
 * Holds a composable lambda that stacks two body-text notes, read from string resources, one above
 * the other, with VerticalSpacer8 between them.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.gov.ralvavo.components.compose.atom.text.BodyText
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8

internal val TaxCalculatorResultLambda1: @Composable () -> Unit = {
    Column {
        BodyText(stringResource(R.string.tax_calculator2_excludes_other_employer_deductions))
        VerticalSpacer8()
        BodyText(stringResource(R.string.tax_calculator2_data_not_kept))
    }
}
