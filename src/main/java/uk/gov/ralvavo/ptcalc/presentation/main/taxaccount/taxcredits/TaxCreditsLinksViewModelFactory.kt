/*
 * Creates TaxCreditsLinksViewModel instances for ViewModelProvider, taking each dependency from
 * its injected Provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand

class TaxCreditsLinksViewModelFactory(
        private val userRepositoryProvider: Provider<UserRepository>,
        private val analyticsProvider: Provider<TaxCreditsAnalytics>,
        private val sessionCommandProvider: Provider<SsoSessionCommand>)
    : ViewModelProvider.Factory
{
    // Calls get() on each provider once per create. modelClass is not checked, so it must be
    // TaxCreditsLinksViewModel for the cast to T to hold.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            TaxCreditsLinksViewModel(
                    userRepositoryProvider.get(),
                    analyticsProvider.get(),
                    sessionCommandProvider.get()) as T
}
