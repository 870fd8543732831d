/*
 * Builds RemindersViewModel for the lifecycle library from five injected Providers, each resolved
 * only when create runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersAnalytics
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.ObdaNixService

/**
 * All five dependencies are injected as Providers, so nothing is resolved when the factory itself
 * is injected.
 */
class RemindersViewModelFactory @Inject constructor (
    private val mainLaunchRepository: Provider<MainLaunchRepository>,
    private val obdaNixService: Provider<ObdaNixService>,
    private val htsRemindersService: Provider<HtsRemindersService>,
    private val htsRemindersAnalytics: Provider<HtsRemindersAnalytics>,
    private val navigationOnboardingRepository: Provider<NavigationOnboardingRepository>
) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected; every call builds a RemindersViewModel and casts it unchecked
     * to T, passing the arguments in field order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = RemindersViewModel(
            mainLaunchRepository.get(),
            obdaNixService.get(),
            htsRemindersService.get(),
            htsRemindersAnalytics.get(),
            navigationOnboardingRepository.get()
        ) as T
}
