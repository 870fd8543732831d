/*
 * Supplies the main screen's view model to the lifecycle library: it holds one javax.inject
 * Provider per dependency and, when the library asks for a view model, resolves them all and hands
 * them to MainViewModel. Only Providers are injected, so none of the sixteen dependencies is
 * obtained until create runs, and each create call asks every Provider again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.error.ErrorItemRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceMigrationManager
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor
import uk.gov.ralvavo.ptcalc.app.ngcservice.audit.ServiceErrorAuditEventInterceptor
import uk.gov.ralvavo.ptcalc.app.notification.NotificationChannelRepository
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkManager
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

/**
 * create ignores modelClass and always returns a MainViewModel cast unchecked to T, so this
 * factory belongs only where MainViewModel is requested; for any other class the cast is not
 * checked here and the mismatch shows up where the caller uses the result. Arguments reach
 * MainViewModel by position in field order, so a new dependency needs a field, a get() call and a
 * constructor parameter in matching places.
 */
class MainViewModelFactory @Inject constructor(
    private val loginGuard: Provider<LoginGuard>,
    private val launchCommand: Provider<MainLaunchCommand>,
    private val analytics: Provider<MainAnalytics>,
    private val errorAnalytics: Provider<ErrorAnalytics>,
    private val userRepository: Provider<UserRepository>,
    private val scheduledMaintenanceMonitor: Provider<ScheduledMaintenanceInterceptor>,
    private val serviceErrorMonitor: Provider<ServiceErrorAuditEventInterceptor>,
    private val deepLinkManager: Provider<DeepLinkManager>,
    private val clearUserDataCommand: Provider<ClearUserDataCommand>,
    private val appUpdater: Provider<AppUpdater>,
    private val securePreferenceMigrationManager: Provider<SecurePreferenceMigrationManager>,
    private val notificationChannelRepository: Provider<NotificationChannelRepository>,
    private val errorItemRepository: Provider<ErrorItemRepository>,
    private val journeyIdRepository: Provider<JourneyIdRepository>,
    private val mainLaunchRepository: Provider<MainLaunchRepository>,
    private val navigationOnboardingRepository: Provider<NavigationOnboardingRepository>
) : ViewModelProvider.Factory {

    // noinspection UnsafeCast
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = MainViewModel(
        loginGuard.get(),
        launchCommand.get(),
        analytics.get(),
        errorAnalytics.get(),
        userRepository.get(),
        scheduledMaintenanceMonitor.get(),
        serviceErrorMonitor.get(),
        deepLinkManager.get(),
        clearUserDataCommand.get(),
        appUpdater.get(),
        securePreferenceMigrationManager.get(),
        notificationChannelRepository.get(),
        errorItemRepository.get(),
        journeyIdRepository.get(),
        mainLaunchRepository.get(),
        navigationOnboardingRepository.get()
    ) as T
}
