package paging

import androidx.viewpager2.widget.ViewPager2
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment

/**
 * The your-employment pager's page changes: the page the user turned to is the one the screen reopens on (the view
 * model's pendingRequests, which the screen also sets as it pauses).
 */
class TabPageChangeCallback(private val fragment: PayeYourEmploymentFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.pendingRequests = position
    }
}
