/*
 * Adds a fixed vertical gap of Constants.Dimens.extraMargin, used to space content around
 * bottom-sheet text inputs.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BottomSheetTextInputViewSpacer() {
    Spacer(
        modifier = Modifier.height(
            Constants.Dimens.extraMargin,
        ),
    )
}
