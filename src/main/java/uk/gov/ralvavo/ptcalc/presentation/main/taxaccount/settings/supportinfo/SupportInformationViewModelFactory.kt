/*
 * Creates SupportInformationViewModel for a ViewModelProvider, pulling the device, journey id
 * repository, clock, analytics wrapper and clipboard service from their Providers each time create
 * runs. The internal constructor limits who can build the factory to the same module.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import app.storage.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import app.clock.SystemClock2
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl

class SupportInformationViewModelFactory internal constructor(
    private val deviceProvider: Provider<AndroidDevice>,
    private val journeyIdRepositoryProvider: Provider<JourneyIdRepository>,
    private val systemTimeProvider: Provider<SystemClock2>,
    private val analyticsProvider: Provider<SupportInformationAnalytics>,
    private val clipboardServiceProvider: Provider<ClipboardServiceImpl>,
) : ViewModelProvider.Factory {

    /**
     * Arguments are passed in constructor order, and modelClass is not checked, so the cast holds
     * only for SupportInformationViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SupportInformationViewModel(
        deviceProvider.get(),
        journeyIdRepositoryProvider.get(),
        systemTimeProvider.get(),
        analyticsProvider.get(),
        clipboardServiceProvider.get()
    ) as T
}
