/*
 * Creates IxraDexShutteredViewModel for ViewModelProvider, fetching each dependency from its
 * Provider at creation time rather than when the factory itself is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class IxraDexShutteredViewModelFactory(
        private val userRepository: Provider<UserRepository>,
        private val shutteredStateFactory: Provider<ShutteredStateFactory>,
        private val analytics: Provider<IxraDexAnalytics>
) : ViewModelProvider.Factory {

    /**
     * Returns a IxraDexShutteredViewModel regardless of modelClass; asking for another type
     * fails at the caller's cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T cannot be checked at runtime because of type erasure, and the suppression
        // only silences the warning.
        @Suppress("UNCHECKED_CAST")
        return IxraDexShutteredViewModel(
                userRepository.get(),
                shutteredStateFactory.get(),
                analytics.get()
        ) as T
    }
}
