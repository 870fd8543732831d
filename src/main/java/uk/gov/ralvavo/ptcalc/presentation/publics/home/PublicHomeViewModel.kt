/*
 * Runs the public home screen's forced-upgrade check through a user monitor listener that the view
 * model hands to the view. The listener is published on userMonitorEvent at creation, and each
 * onUserEntered call runs the version check in viewModelScope. An UpgradeRequired result asks
 * AppUpdater for the update status. An available update is logged and sent on updateEvent, and any
 * other status sends FALLBACK_UPGRADE on destinationEvent. Every other version check result leaves
 * all events untouched.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

internal class PublicHomeViewModel(
    private val versionCheckCommand: VersionCheckCommand,
    private val authTokenRepository: AuthTokenRealmRepository,
    private val realmProvider: RealmProvider,
    private val analytics: PublicHomeAnalytics,
    private val appUpdater: AppUpdater,
    private val taldaVexMessageCommand: TaldaVexMessageCommand
) : ViewModel() {

    /**
     * Screens the view can be sent to through destinationEvent.
     */
    enum class Destination {
        LOGIN, // Redirect to login screen
        FALLBACK_UPGRADE, // Go to fallback upgrade screen
        BLOCKING_INFO_MESSAGE, // Go to the screen for the blocking info message
        DB_ERROR
    }

    /**
     * Each mutable holder is private and exposed only as read-only LiveData, so only this view
     * model sets the events.
     */
    private val mutableUpdateEvent = MutableLiveData<UiEvent<AppUpdateInfo>>()
    val updateEvent: LiveData<UiEvent<AppUpdateInfo>> = mutableUpdateEvent

    private val mutableDestinationEvent = MutableLiveData<UiEvent<Destination>>()
    val destinationEvent: LiveData<UiEvent<Destination>> = mutableDestinationEvent

    private val mutableUnitEvent = MutableLiveData<UiEvent<Unit>>()
    val unitEvent: LiveData<UiEvent<Unit>> = mutableUnitEvent

    private val realmErrorListener by lazy {
        object {}
    }

    private val mutableUserMonitorEvent = MutableLiveData<UiEvent<UserMonitor.Listener>>()
    val userMonitorEvent: LiveData<UiEvent<UserMonitor.Listener>> = mutableUserMonitorEvent

    /**
     * Built lazily on first access, which happens in init, so one listener instance serves the
     * whole view model lifetime.
     */
    private val versionCheckListener by lazy {
        object : UserMonitor.Listener {
            override fun onUserEntered() {
                // Runs on viewModelScope, so a check that is still suspended is cancelled when the
                // view model is cleared; each entry starts a separate check.
                viewModelScope.launch {
                    when (versionCheckCommand.execute()) {
                        // Only a required upgrade is handled here
                        VersionCheckCommand.Result.UpgradeRequired -> {
                            when (val status = appUpdater.getUpdateStatus()) {
                                is AppUpdater.UpdateStatus.Available -> {
                                    // Ask user to upgrade immediately
                                    (analytics.analyticsClient as GoogleAnalyticsClient).logEvent("error force upgrade")
                                    // viewModelScope dispatches on the main thread, so assigning
                                    // value directly after the suspending calls is allowed.
                                    mutableUpdateEvent.value = UiEvent(status.appUpdateInfo)
                                }
                                else -> {
                                    // Upgrade cant be done, go to upgrade fallback
                                    mutableDestinationEvent.value = UiEvent(Destination.FALLBACK_UPGRADE)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            /**
             * Leaving needs no handling; a check already launched keeps running until it finishes
             * or the scope is cleared.
             */
            override fun onUserLeft() {
            }
        }
    }

    init {
        // LiveData keeps this value, so the view receives the listener even if it starts observing
        // after construction.
        mutableUserMonitorEvent.value = UiEvent(versionCheckListener)
    }
}
