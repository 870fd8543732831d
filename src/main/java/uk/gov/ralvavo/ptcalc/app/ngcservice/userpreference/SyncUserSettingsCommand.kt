/*
 * Refreshes the held user's paperless email settings from the preference service and writes them
 * back through setState. execute clears any stored shutter state first. When the stored session id
 * differs from the current user's, it saves the new id and tears down reminder state before making
 * the request. A successful response goes to handleSuccessResponse, which merges fields into
 * user.settings. Errors go to handleErrorResponse, which records shuttering or flags a 404 on the
 * user.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference

import app.account.model.User
import app.data.ScreenStateViewModel
import extensions.sessionId
import extensions.toSessionIdString
import java.io.IOException
import network.parseErrorBody
import result.CommandResult
import retrofit2.Response
import shutter.ReminderSetup
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessVersion
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersBootReceiver
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDateWithFormat
import usersettings.SyncUserSettingsShuttered
import usersettings.SyncUserSettingsStatus

class SyncUserSettingsCommand(
    val apiService: HmrcApiService,
    val userRepository: ScreenStateViewModel,
    val userPreferenceCache: UserSettingsMapper,
    val sharedPreferences: LoggedInSessionIdRepository,
    val reminderSettings: ReminderSetup,
    val customerProfileShutteredStateRepository: CustomerProfileShutteredStateRepository,
    val paperlessSettingsLogger: SyncUserSettingsAnalytics
) {


    suspend fun execute(): CommandResult {
        // Cleared on every run so a shutter from an earlier sync does not linger; only the 521
        // path sets it again.
        customerProfileShutteredStateRepository.value = null
        // A null user skips the session reset, but the request still runs and
        // handleSuccessResponse then answers NO_USER.
        val user = userRepository.state as User?
        if (user != null &&
            sharedPreferences.preferences.getString("LoggedInSessionIdRepository", "") != toSessionIdString(user.sessionId())
        ) {
            // A different user has logged in: remember their session and clear the cached Help To Save reminders
            val sessionId = toSessionIdString((userRepository.state as User).sessionId())
            val editor = sharedPreferences.preferences.edit()
            editor.putString("LoggedInSessionIdRepository", sessionId)
            editor.apply()

            // Only these three reminder keys are removed; other entries in the reminder
            // preferences stay.
            val reminderEditor = reminderSettings.reminderRepository.preferences.edit()
            reminderEditor.remove("ixraDexEndOfMonthReminders")
            reminderEditor.remove("ixraDexStartOfMonthReminders")
            reminderEditor.remove("ixraDexRemindersDefaultedToTrue")
            reminderEditor.apply()
            // Besides the preferences, the boot receiver is disabled and cancelAlarms is given 1
            // and 2.
            val alarms = reminderSettings.alarmScheduler.alarmManager
            alarms.disableReceiver(RemindersBootReceiver::class.java)
            alarms.cancelAlarms(1, 2)
        }
        // Only IOException becomes NETWORK_ERROR; any other exception from the call or the
        // handlers propagates to the caller.
        return try {
            val response = apiService.getUserPreference()
            if (response.isSuccessful) {
                handleSuccessResponse(response)
            } else {
                handleErrorResponse(response)
            }
        } catch (e: IOException) {
            Timber.e(e)
            SyncUserSettingsStatus.NETWORK_ERROR
        }
    }

    fun handleErrorResponse(response: Response<*>): CommandResult {
        return if (response.code() == 521) {
            // The customer profile service is shuttered
            val dto: ShutteredDto? =
                response.parseErrorBody<ShutteredDto>()
            // orEmpty turns a missing body or field into an empty string, so a ShutteredState is
            // built even when parsing yields null.
            val shutterInfo = ShutteredState(dto?.title.orEmpty(), dto?.message.orEmpty())
            // Stored in the repository as well as returned, replacing the null set at the start of
            // execute.
            customerProfileShutteredStateRepository.value = shutterInfo
            SyncUserSettingsShuttered(shutterInfo)
        } else {
            // A 404 sets noPaperlessPreference on the held user, if there is one, and writes it
            // back; other non-521 codes leave the user untouched, and all of them return FAILED.
            if (response.code() == 404) {
                (userRepository.state as User?)?.apply {
                    this.settings.noPaperlessPreference = true
                    userRepository.setState(this)
                }
            }
            SyncUserSettingsStatus.FAILED
        }
    }

    fun handleSuccessResponse(response: Response<*>): CommandResult {
        // A successful response with no body returns FAILED before the user is read, so no
        // settings change.
        val settings = response.body() as UserPreferenceDto? ?:
        return SyncUserSettingsStatus.FAILED
        val user =    userRepository.state as User? ?: return SyncUserSettingsStatus.NO_USER
        val preferences = user.settings
        // Clears the flag a previous 404 may have set.
        preferences.noPaperlessPreference = false
        // These three fields keep their old values when the response leaves them null; linkSent is
        // reformatted with yyyy-MM-dd.
        preferences.emailAddress = settings.emailAddress ?: preferences.emailAddress
        preferences.emailStatus = settings.status?.name ?: preferences.emailStatus
        preferences.emailStatusDate = settings.linkSent?.let { it.toDateWithFormat("yyyy-MM-dd") } ?: preferences.emailStatusDate
        // Unlike the fields above, emailVerified is overwritten on every success.
        preferences.emailVerified = settings.digital

            if (preferences.emailStatus == UserPreferenceEmailStatus.RE_OPT_IN) {
                // Falls back to -1 when the response has no status.
                val paperlessVersion: Int = settings.status?.majorVersion ?: -1
                val exceptionalPaperlessVersion = PaperlessVersion.OPT_IN

                // Example: if the requested major version is one above
                // PaperlessVersion.OPT_IN.majorVersion, the status is stored as VERIFIED and the
                // event is logged three ways; an equal or lower version keeps RE_OPT_IN.
                if (paperlessVersion > exceptionalPaperlessVersion.majorVersion) {
                    // Newer paperless versions are not supported yet, so the status is treated as verified
                    preferences.emailStatus = UserPreferenceEmailStatus.VERIFIED

                    // The same unsupported-version event goes to the event analytics, action
                    // analytics and audit clients, each carrying the requested version.
                    paperlessSettingsLogger.eventAnalyticsClient.logEvent(
                        "settings_reoptin_version_not_supported",
                        mapOf("paperless_version_requested" to paperlessVersion.toString())
                    )
                    paperlessSettingsLogger.analyticsClient.logAction(
                        "settings",
                        "re-opt-in requested",
                        "app doesn't yet support paperless preferences v$paperlessVersion"
                    )
                    paperlessSettingsLogger.auditClient.auditEvent(
                        "PaperlessSettingsConfiguration",
                        optionalDetails = linkedMapOf(
                            "paperlessSettingsConfiguration" to "reOptInVersionNotSupported",
                            "paperlessSettingsMajorVersion" to 1.toString(),
                            "paperlessSettingsMinorVersion" to 3.toString(),
                            "paperlessSettingsMajorVersionRequested" to paperlessVersion.toString()
                        )
                    )
                }
            }

            // The User was mutated in place above; setState is called with it once all fields are
            // merged.
            userRepository.setState(user)

        return SyncUserSettingsStatus.SUCCESS
    }
}
