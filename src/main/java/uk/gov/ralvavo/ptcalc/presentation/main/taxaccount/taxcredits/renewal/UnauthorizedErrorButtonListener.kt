/*
 * An error-screen action that, when run, restarts navigation to login from the given fragment's
 * base activity.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction

internal class UnauthorizedErrorButtonListener(private val fragment: TaxCreditsRenewalDetailsFragment) : ErrorAction {
    override fun execute() {
        fragment.upNavigator.restartToLogin(fragment.getBaseActivity())
    }

}
