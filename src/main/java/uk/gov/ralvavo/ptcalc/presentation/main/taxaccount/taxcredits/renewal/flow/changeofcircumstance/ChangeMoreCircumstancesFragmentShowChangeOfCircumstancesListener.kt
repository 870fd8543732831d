/*
 * Bridges callbacks from the change-of-circumstances web screen back to
 * ChangeMoreCircumstancesFragment. Both attach and detach post TAX_CREDITS_RENEWAL_WEB through the
 * fragment's view model, and the fragment's navigation observer then opens the renewal web view.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

/**
 * [ChangeOfCircumstancesWebViewFragment.Listener] implementation for [ChangeMoreCircumstancesFragment].
 */
internal class ChangeMoreCircumstancesFragmentShowChangeOfCircumstancesListener(
    val fragment: ChangeMoreCircumstancesFragment
) : ChangeOfCircumstancesWebViewFragment.Listener {
    override fun onAttach(fragment: ChangeOfCircumstancesWebViewFragment) {
        this.fragment.viewModel.navigateToTaxCreditsWeb()
    }

    override fun onDetach(fragment: ChangeOfCircumstancesWebViewFragment) {
        this.fragment.viewModel.navigateToTaxCreditsWeb()
    }
}
