package unnamed

import android.view.View
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalSummaryFragment

/**
 * The renewal summary's buttons (written from its caller, TaxCreditsRenewalSummaryFragment.bindViewModel): 0 and 1, the
 * primary and tertiary buttons, leave the summary as back does; 2, the secondary button, saves an image of the page.
 */
class RenewalClickListener(private val button: Int, private val fragment: TaxCreditsRenewalSummaryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (button) {
            0, 1 -> fragment.presenter.navigateBack()
            else -> fragment.saveImage()
        }
    }
}
