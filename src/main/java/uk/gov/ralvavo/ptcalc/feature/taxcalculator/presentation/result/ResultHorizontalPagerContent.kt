/*
 * Wraps a call to ResultHorizontalPager as a composable lambda. It forwards the pager state, tab
 * values, URLs and both callbacks that were captured when it was built.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import brisadex.ResultValuesUiState
import brisadex.TaxCalculatorResultsUrls

class ResultHorizontalPagerContent(
    private val pagerState: PagerState,
    private val tabsState: ResultValuesUiState,
    private val urls: TaxCalculatorResultsUrls,
    private val onPageAction: () -> Unit,
    private val onTabAction: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed argument is not used. The captured flags get their lowest bit set
        // (for example 6 becomes 7) and then pass through updateChangedFlags.
        ResultHorizontalPager(
            pagerState,
            tabsState,
            urls,
            onPageAction,
            onTabAction,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
