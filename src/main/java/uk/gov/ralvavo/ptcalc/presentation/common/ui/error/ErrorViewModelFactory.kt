/*
 * Creates ErrorViewModel instances for a ViewModelProvider, taking its three dependencies from
 * Providers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.error.ErrorItemRepository

class ErrorViewModelFactory(
    private val analytics: Provider<ErrorAnalytics>,
    private val errorItemRepository: Provider<ErrorItemRepository>,
    private val journeyIdRepository: Provider<JourneyIdRepository>
) : ViewModelProvider.Factory {
    /**
     * Dependencies are pulled from their providers only when create runs. The result is an
     * ErrorViewModel cast to T, whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // Resolve the dependencies from their providers.
        val analytics = this.analytics.get()
        val errorItemRepository = this.errorItemRepository.get()
        val journeyIdRepository = this.journeyIdRepository.get()

        // Return a new view model built from the above dependencies.
        return ErrorViewModel(analytics, errorItemRepository, journeyIdRepository) as T
    }
}
