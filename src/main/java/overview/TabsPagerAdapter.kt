package overview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsTabFragment

/**
 * One results tab fragment a tab; each finds its tab by position (its "tax_calculator_result_tab" argument)
 * in the view model they share with the overview.
 */
class TabsPagerAdapter(
    private val tabs: List<TaxCalculatorResults>,
    private val titles: List<String>,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = TaxCalculatorResultsTabFragment().apply {
        arguments = Bundle().apply { putInt("tax_calculator_result_tab", position) }
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
