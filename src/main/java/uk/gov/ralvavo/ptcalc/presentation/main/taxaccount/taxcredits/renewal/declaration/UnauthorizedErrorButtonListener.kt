/*
 * An error button action that, when run, sends the user back to login through the declaration
 * fragment's up navigator and base activity.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction

class UnauthorizedErrorButtonListener internal constructor(
    private val fragment: TaxCreditsRenewalDeclarationFragment
) : ErrorAction {

    override fun execute() {
        fragment.run {
            upNavigator.restartToLogin(baseActivity)
        }
    }
}
