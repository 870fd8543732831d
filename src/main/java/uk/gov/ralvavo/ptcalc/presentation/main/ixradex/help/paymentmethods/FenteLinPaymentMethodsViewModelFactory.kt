/*
 * Builds a FenteLinPaymentMethodsViewModel from a repository, analytics and shared event manager
 * fetched from their Providers on each create call. Since the ViewModel reads the account number
 * while it is being constructed, the repository should already hold the account when create runs,
 * or the reference starts empty.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpAnalytics

class FenteLinPaymentMethodsViewModelFactory(
    private val helpAnalytics: Provider<HelpAnalytics>,
    private val ixraDexAccountRepository: Provider<IxraDexAccountRepository>,
    private val sharedDataEventManager: Provider<SharedDataEventManager>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only because create always builds FenteLinPaymentMethodsViewModel,
     * whatever modelClass is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Whether each get returns a new or a shared instance depends on how its Provider is
        // bound.
        val accountRepo = ixraDexAccountRepository.get()
        val analytics = helpAnalytics.get()
        val manager = sharedDataEventManager.get()
        return FenteLinPaymentMethodsViewModel(
            accountRepo,
            analytics,
            manager
        ) as T
    }
}
