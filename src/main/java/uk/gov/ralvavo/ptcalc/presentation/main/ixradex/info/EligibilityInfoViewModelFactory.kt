/*
 * Builds EligibilityInfoViewModel from seven injected Providers. Each provider's get() is called
 * once per create call, so dependencies are resolved when ViewModelProvider first asks for the
 * ViewModel, not when the factory is built. The results are passed straight to the constructor in
 * its parameter order.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class EligibilityInfoViewModelFactory(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val trackedUrlBuilderProvider: Provider<TrackedUrlBuilder>,
    private val sharedDataEventManagerProvider: Provider<SharedDataEventManager>,
    private val ixraDexAnalyticsProvider: Provider<IxraDexAnalytics>,
    private val sessionCommandProvider: Provider<SsoSessionCommand>,
    private val errorAnalyticsProvider: Provider<ErrorAnalytics>,
    private val journeyIdRepositoryProvider: Provider<JourneyIdRepository>
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: every call returns an EligibilityInfoViewModel cast to T, so
     * this factory suits only requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val userRepository = userRepositoryProvider.get()
        val trackedUrlBuilder = trackedUrlBuilderProvider.get()
        val sharedDataEventManager = sharedDataEventManagerProvider.get()
        val ixraDexAnalytics = ixraDexAnalyticsProvider.get()
        val sessionCommand = sessionCommandProvider.get()
        val errorAnalytics = errorAnalyticsProvider.get()
        val journeyIdRepository = journeyIdRepositoryProvider.get()

        // The cast to the type parameter T cannot be checked at runtime because of erasure, hence
        // the suppression.
        @Suppress("UNCHECKED_CAST")
        return EligibilityInfoViewModel(
            userRepository, trackedUrlBuilder, sharedDataEventManager, ixraDexAnalytics,
            sessionCommand, errorAnalytics, journeyIdRepository) as T
    }
}
