package overview

import androidx.viewpager.widget.ViewPager
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsOverviewFragment

/** Remembers the tab the user moves to, so the overview opens on it again. */
class TabPageChangeListener(private val fragment: TaxCalculatorResultsOverviewFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.selectedTabIndex = position
    }
}
