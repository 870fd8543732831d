/*
 * Composable lambda that calls ResultScreen with the modifier, tab values, URLs and callbacks it
 * captured. It also passes a second flag word through unchanged.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import brisadex.ResultValuesUiState
import brisadex.TaxCalculatorResultsUrls

class ResultScreenWithExtraFlags(
    private val modifier: Modifier,
    private val tabsState: ResultValuesUiState,
    private val urls: TaxCalculatorResultsUrls,
    private val onPageAction: () -> Unit,
    private val onTabAction: () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedFlags gets its lowest bit set and goes through updateChangedFlags.
        // extraFlags is forwarded as stored, and the caller's changed argument is unused.
        ResultScreen(
            modifier,
            tabsState,
            urls,
            onPageAction,
            onTabAction,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
