package uk.gov.ralvavo.ptcalc.domain.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import prefs.AppUnlockStore
import app.analytics6.ExtendedAnalyticsLogger
import app.api.state.Cancelled
import app.api.state.Empty
import app.api.state.Idle
import app.api.state.Loading
import app.api.state.ServerError
import app.prisatra.UserAnalyticsGateway
import app.prisatra.UserAnalyticsLegacyGateway
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.PreFlightCheckCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsCommand
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand
import launchresult.ServerErrorResult
import launchresult.EmptyResult
import launchresult.LoadingResult
import launchresult.IdleResult
import launchresult.CancelledResult
import launchresult.MainLaunchResult
import launchresult.SuccessResult

class MainLaunchCommand(
    val clearUserDataCommand: AppDataStore,
    val syncUserSettingsCommand: SyncUserSettingsCommand,
    val connectivityMonitor: UserAnalyticsLegacyGateway,
    val featureFlags: UserAnalyticsGateway,
    val eventAnalyticsClient: ExtendedAnalyticsLogger,
    val preflightCommand: PreFlightCheckCommand,
    val startupCommand: StartupCommand,
    val registerForSecureMessagesCommand: RegisterForSecureMessagesCommand,
    val mainLaunchRepository: MainLaunchRepository,
    val configRepository: AppUnlockStore,
    val paymentSessionLaunchCommand: PaymentSessionLaunchCommand,
    val messageCountCommand: MessageCountCommand,
    val localisationRepository: LocalisationPreferences,
) {

    suspend fun execute(signedOut: Boolean) : MainLaunchResult {
        // Signed-out launches skip the preflight check entirely and go straight to the startup
        // calls.
        return if(signedOut) {
            localisationRepository.setLanguageBasedOnSignedOutWelsh()
            // coroutineScope makes this call wait until every child coroutine started by the
            // startup calls has finished.
            coroutineScope {
                makeStartupCalls(this@MainLaunchCommand)
            }
        } else {
            // Each preflight state maps to its own result, and only Unauthorised and ServerError
            // have side effects.
            when (
                val response = preflightCommand.execute()) {
                is Empty -> {
                    EmptyResult
                }

                is Cancelled -> {
                    CancelledResult
                }

                is Idle -> {
                    IdleResult
                }

                is Loading -> {
                    LoadingResult
                }

                is ServerError -> {
                    // A 401 from the preflight check wipes all stored user data before the error
                    // is returned, so the next launch starts clean. Other codes leave stored data
                    // untouched.
                    if(response.code == 401) clearUserDataCommand.clearAll()
                    ServerErrorResult(response.code)
                }

                else -> {
                    // Unauthorised (the pre-flight check passed, as Unauthorised is named here) is
                    // handled like a signed-out launch: the language is set from the signed-out
                    // preference and the startup calls run.
                    localisationRepository.setLanguageBasedOnSignedOutWelsh()
                    coroutineScope {
                        makeStartupCalls(this@MainLaunchCommand)
                    }
                }
            }
        }
    }
}

/**
 * The launch's start-up calls: the start-up call (features, account details, messages, links) while
 * the user settings sync and the unread message count run beside it, then the push registration. A
 * successful start-up counts the unlock and marks the main launch done for this process.
 */
suspend fun CoroutineScope.makeStartupCalls(command: MainLaunchCommand): MainLaunchResult {
    val settings = async { command.syncUserSettingsCommand.execute() }
    launch { command.messageCountCommand.execute() }
    val result = command.startupCommand.execute()
    // the push registration reads the features, which the start-up call brings
    launch { command.registerForSecureMessagesCommand.execute(null) }
    settings.await()
    if (result is SuccessResult) {
        command.configRepository.recordUnlock()
        command.mainLaunchRepository.mutableLaunched.value = true
    }
    return result
}
