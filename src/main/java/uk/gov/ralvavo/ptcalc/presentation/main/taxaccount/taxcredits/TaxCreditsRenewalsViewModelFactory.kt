/*
 * Builds the renewals view model for a ViewModelProvider and takes a LoginGuard from the provider
 * on each create.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class TaxCreditsRenewalsViewModelFactory(
    private val loginGuard: Provider<LoginGuard>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(loginGuard.get()) {
        // Inside with, this is the fetched LoginGuard, not the factory.
        TaxCreditsRenewalsViewModel(loginGuard = this) as T
    }
}
