package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreen

class UnauthorizedErrorButtonListener internal constructor(
    private val fragment: TaxCreditsRenewalDeclarationFragment
) : ErrorScreen.ButtonListener {

    /**
     * Sends the user back to login, as an unauthorized error is not recoverable from this screen.
     */
    override fun onButtonClicked() {
        fragment.run {
            navigator.restartToLogin(baseActivity)
        }
    }
}
