/*
 * Drives the startup screen. On creation it migrates stored login credentials, runs the launch
 * command and turns the result into one-shot UI events for destinations, errors, loading, deep
 * links and app updates. Each stream is a private MutableLiveData exposed read-only as LiveData.
 * It also registers listeners with the maintenance and service-error interceptors, so later
 * service failures can redirect the screen, and removes them in onCleared. Deep links are
 * delivered only after a successful launch that has a user.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.error.ErrorItemRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceMigrationManager
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor
import uk.gov.ralvavo.ptcalc.app.ngcservice.ServiceError
import uk.gov.ralvavo.ptcalc.app.ngcservice.ServiceErrorListener
import uk.gov.ralvavo.ptcalc.app.ngcservice.audit.ServiceErrorAuditEventInterceptor
import uk.gov.ralvavo.ptcalc.app.notification.NotificationChannelRepository
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkManager
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuardView

class MainViewModel(
    val loginGuard: LoginGuard,
    val launchCommand: MainLaunchCommand,
    val analytics: MainAnalytics,
    val errorAnalytics: ErrorAnalytics,
    val userRepository: UserRepository,
    val scheduledMaintenanceMonitor: ScheduledMaintenanceInterceptor,
    val serviceErrorMonitor: ServiceErrorAuditEventInterceptor,
    val deepLinkManager: DeepLinkManager,
    val clearUserDataCommand: ClearUserDataCommand,
    val appUpdater: AppUpdater,
    securePreferenceMigrationManager: SecurePreferenceMigrationManager,
    val notificationChannelRepository: NotificationChannelRepository,
    val errorItemRepository: ErrorItemRepository,
    val journeyIdRepository: JourneyIdRepository,
    val mainLaunchRepository: MainLaunchRepository,
    val navigationOnboardingRepository: NavigationOnboardingRepository
) : ViewModel() {

    enum class Destination { LOGIN, ACCOUNT_VERIFICATION, FORCE_UPGRADE, SCHEDULED_MAINTENANCE, NAV_ONBOARDING }
    enum class Error { UNAUTHORIZED_ERROR, FORBIDDEN_ERROR, SERVER_ERROR_UNAUTHORIZED, UNABLE_TO_CONNECT_ERROR, GENERIC_ERROR }

    /**
     * Becomes true only when the launch succeeds and a user is present; until then handleDeepLink
     * returns without doing anything.
     */
    var launched: Boolean = false

    private val destinationEvents = MutableLiveData<UiEvent<Destination>>()
    val destinations: LiveData<UiEvent<Destination>> = destinationEvents

    private val deepLinkUriEvents = MutableLiveData<UiEvent<Uri>>()
    val deepLinkUris: LiveData<UiEvent<Uri>> = deepLinkUriEvents

    private val errorEvents = MutableLiveData<UiEvent<Error>>()
    val errors: LiveData<UiEvent<Error>> = errorEvents

    private val loadingEvents = MutableLiveData<UiEvent<Boolean>>()
    val loading: LiveData<UiEvent<Boolean>> = loadingEvents

    private val appUpdateEvents = MutableLiveData<UiEvent<AppUpdateInfo>>()
    val appUpdateStatus: LiveData<UiEvent<AppUpdateInfo>> = appUpdateEvents

    private val unitEvents = MutableLiveData<UiEvent<Unit>>()
    val unitEventsLive: LiveData<UiEvent<Unit>> = unitEvents

    private val scheduledMaintenanceListener: ServiceErrorListener
    private val serviceErrorListener: ServiceErrorListener

    init {
        // migration: if there are any credentials in the secure shared prefs, move to new location
        val loginCredentials = securePreferenceMigrationManager.loginCredentialsRealmRepository.get()
        loginCredentials?.also {
            securePreferenceMigrationManager.userIdRepository.set(it.userId)
        }
        // The entry is cleared whether or not one was found, so a later launch has nothing left to
        // migrate.
        securePreferenceMigrationManager.loginCredentialsRealmRepository.clear()
        // Loading is shown before the coroutine starts and is switched off after whichever result
        // branch runs.
        loadingEvents.value = UiEvent(true)
        viewModelScope.launch {
            when (val result = launchCommand.execute()) {
                is MainLaunchCommand.Result.Success -> {
                    // A success with no user is still reported as a generic error, and launched
                    // stays false, so any pending deep link stays queued.
                    if (userRepository.user == null) {
                        errorEvents.value = UiEvent(Error.GENERIC_ERROR)
                    } else {
                        launched = true
                        // launched must already be true here, or handleDeepLink would return early
                        // and leave the link pending.
                        handleDeepLink()
                        unitEvents.value = UiEvent(Unit)
                    }
                    // Onboarding is checked after both user branches, so a generic error and the
                    // onboarding destination can be emitted together.
                    val hasShownOnboarding = navigationOnboardingRepository.hasShownOnboarding.value
                    if (!hasShownOnboarding) {
                        destinationEvents.value = UiEvent(Destination.NAV_ONBOARDING)
                    }
                }
                is MainLaunchCommand.Result.VerificationRequired -> destinationEvents.value =
                    UiEvent(Destination.ACCOUNT_VERIFICATION)
                is MainLaunchCommand.Result.UpgradeRequired -> onUpgradeRequired()
                is MainLaunchCommand.Result.NetworkError -> showConnectionError()
                is MainLaunchCommand.Result.GenericError -> {
                    errorAnalytics.trackError(R.string.ptc_generic_error)
                    errorEvents.value = UiEvent(Error.GENERIC_ERROR)
                }
                is MainLaunchCommand.Result.ServerError -> when (result.code) {
                    // Only 401 and 403 get their own errors; any other code, such as 500, falls
                    // through to the same connection error as a network failure.
                    401 -> errorEvents.value = UiEvent(Error.SERVER_ERROR_UNAUTHORIZED)
                    // A 403 is reported as a forbidden error.
                    403 -> errorEvents.value = UiEvent(Error.FORBIDDEN_ERROR)
                    else -> showConnectionError()
                }
            }
                // This runs after every branch, including the upgrade path, which may already have
                // hidden loading itself.
                loadingEvents.value = UiEvent(false)
        }
        // Each listener is kept in a field so onCleared can remove the exact instance that was
        // added.
        scheduledMaintenanceListener = createScheduledMaintenanceListener()
        scheduledMaintenanceMonitor.maintenanceListeners.add(scheduledMaintenanceListener)
        serviceErrorListener = createServiceErrorListener()
        serviceErrorMonitor.serviceErrorListeners.add(serviceErrorListener)
    }

    /**
     * Detaches this instance's listeners from the interceptors, so a cleared view model gets no
     * more callbacks, and resets the repository's launched flag.
     */
    override fun onCleared() {
        scheduledMaintenanceMonitor.maintenanceListeners.remove(scheduledMaintenanceListener)
        serviceErrorMonitor.serviceErrorListeners.remove(serviceErrorListener)
        mainLaunchRepository.mutableLaunched.value = false
    }

    /**
     * Public, so it can also be called after launch; it emits at most one URI per pending path.
     */
    fun handleDeepLink() {
        if(!launched) return
        // pendingPath is cleared before mapping, so the same link is never delivered twice even if
        // this is called again.
        deepLinkManager.pendingPath?.let { deepLink ->
            deepLinkManager.pendingPath = null
            val uri = deepLinkManager.deepLinkMapper.toUri(deepLink)
            deepLinkUriEvents.value = UiEvent(uri)
        }
    }

    /**
     * Suspends while the update status is fetched. An available update emits its info for the
     * in-app update flow; any other status sends the user to the force-upgrade screen.
     */
    private suspend fun onUpgradeRequired() {
        when (val upgradeStatus = appUpdater.getUpdateStatus()) {
            is AppUpdater.UpdateStatus.Available -> {
                (analytics.analyticsClient as GoogleAnalyticsClient).trackEvent("error force upgrade")
                appUpdateEvents.value = UiEvent(upgradeStatus.appUpdateInfo)
            }
            else -> {
                // Loading is hidden before navigating; the launch coroutine hides it again after
                // this returns.
                loadingEvents.value = UiEvent(false)
                destinationEvents.value = UiEvent(Destination.FORCE_UPGRADE)
            }
        }
    }

    private fun showConnectionError() {
        // Resetting to null first means the repository always changes to UNABLE_TO_CONNECT, even
        // if it already held that item.
        errorItemRepository.value = null
        errorItemRepository.value = ErrorItem.UNABLE_TO_CONNECT
        errorEvents.value = UiEvent(Error.UNABLE_TO_CONNECT_ERROR)
    }

    /**
     * Any maintenance service error sends the user to the scheduled maintenance screen.
     */
    private fun createScheduledMaintenanceListener() = object : ServiceErrorListener {
        override fun onServiceError(serviceError: ServiceError) {
            // postValue may be called from any thread, unlike the value setter, which must run on
            // the main thread.
            destinationEvents.postValue(UiEvent(Destination.SCHEDULED_MAINTENANCE))
        }
    }

    private fun createServiceErrorListener() = object : ServiceErrorListener {
        // Any service error passed on by the audit interceptor is shown as a connection error.
        override fun onServiceError(serviceError: ServiceError) {
            showConnectionError()
        }
    }

    /**
     * As a nested class it can write the private destination stream, so a lock request sends the
     * screen to LOGIN.
     */
    class ViewVisibleLoginGuardView(private val viewModel: MainViewModel, private val userMonitor: UserMonitor) :
        LoginGuardView {
        override fun showLockScreen() {
            viewModel.destinationEvents.value = UiEvent(Destination.LOGIN)
        }
    }
}
