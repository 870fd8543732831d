package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import brisadex.ResultValuesUiState

/** Number of pages in the result pager: one per tab. */
internal class ResultScreenPageCount(private val tabsState: ResultValuesUiState) : () -> Int {
    /**
     * Read on every call, so the count follows the current tab list.
     */
    override fun invoke(): Int = tabsState.tabUiState.size
}
