/*
 * Listens to a change of circumstances screen and, both when it attaches and when it detaches,
 * asks the owning renewal fragment's presenter to route from cached data.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesWebViewFragment

class TaxCreditsRenewalChangeListener(
    val owner: TaxCreditsRenewalWebViewFragment
) : ChangeOfCircumstancesWebViewFragment.Listener {

    override fun onAttach(fragment: ChangeOfCircumstancesWebViewFragment) {
        owner.presenter.routeFromCachedData()
    }

    /**
     * Detach makes the same call as attach, so the renewal routes again once the change of
     * circumstances screen is gone.
     */
    override fun onDetach(fragment: ChangeOfCircumstancesWebViewFragment) {
        owner.presenter.routeFromCachedData()
    }
}
