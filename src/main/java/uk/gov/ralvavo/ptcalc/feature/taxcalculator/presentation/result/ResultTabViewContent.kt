/*
 * Composable lambda that draws ResultTabView with the captured tabs, selected index and selection
 * callback. It ignores its changed argument and passes the stored flags, with bit 0 set, through
 * updateChangedFlags.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags

class ResultTabViewContent(
    private val selectedIndex: Int,
    private val changedFlags: Int,
    private val tabs: List<TabInfoUiState>,
    private val onTabSelected: (Int) -> Unit
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) =
        ResultTabView(tabs, selectedIndex, onTabSelected, composer, updateChangedFlags(changedFlags or 1))
}
