/*
 * Supplies the selected tab index by reading the pager's current page afresh on every call.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.pager.PagerState

internal class SelectedTabIndexProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
