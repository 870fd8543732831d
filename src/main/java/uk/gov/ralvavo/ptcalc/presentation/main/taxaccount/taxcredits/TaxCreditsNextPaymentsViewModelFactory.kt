/*
 * Builds TaxCreditsNextPaymentsViewModel for a ViewModelProvider. It calls each dependency's
 * Provider.get() at creation time, so a new ViewModel receives whatever instances the providers
 * return then.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

class TaxCreditsNextPaymentsViewModelFactory(
    private val userRepository: Provider<UserRepository>,
    private val analytics: Provider<TaxCreditsAnalytics>,
    private val timeProvider: Provider<SystemTime>,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever modelClass is asked for, this factory returns the tax
     * credits ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            TaxCreditsNextPaymentsViewModel(
                    userRepository.get(),
                    analytics.get(),
                    timeProvider.get()
            ) as T
}
