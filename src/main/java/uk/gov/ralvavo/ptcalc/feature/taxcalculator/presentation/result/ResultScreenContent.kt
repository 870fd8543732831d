/*
 * Draws the result tab row and horizontal pager inside a column, and turns tab taps into pager
 * scrolls. ScrollToPageAction starts an animated scroll in the given coroutine scope.
 * ResultScreenContent builds a new action on every run and hands it to the tab view.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import brisadex.ResultValuesUiState
import brisadex.TaxCalculatorResultsUrls

/** Scrolls the pager to the page of the tab that was selected. */
class ScrollToPageAction(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // animateScrollToPage suspends, so it runs in a launched coroutine and the tap handler
        // returns at once while the animation plays.
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}

class ResultScreenContent(
    private val tabsState: ResultValuesUiState,
    private val selectedTabIndex: State<Int>,
    private val pagerState: PagerState,
    private val urls: TaxCalculatorResultsUrls,
    private val onPageAction: () -> Unit,
    private val onTabAction: () -> Unit,
    private val scope: CoroutineScope
) : (ColumnScope, Composer, Int) -> Unit {

    override operator fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val tabs = tabsState.tabUiState
        // This content reads the State during composition, so it draws again whenever the selected
        // index changes.
        val selectedIndex = selectedTabIndex.value

        // Both calls pass fixed flag values rather than anything derived from changed.
        ResultTabView(
            tabs,
            selectedIndex,
            ScrollToPageAction(pagerState, scope),
            composer,
            8
        )

        ResultHorizontalPager(
            pagerState,
            tabsState,
            urls,
            onPageAction,
            onTabAction,
            composer,
            64
        )
    }
}
