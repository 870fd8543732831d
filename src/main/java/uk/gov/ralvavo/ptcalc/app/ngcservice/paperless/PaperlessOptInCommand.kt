/*
 * Sends a paperless opt-in request for an email address and turns the outcome into an OptInResult.
 * execute builds the request and calls the API. On success, saveOptInState updates the cached
 * user's settings, sets an analytics user property and stores an opt-in timestamp in shared
 * preferences. On an error status, handleErrorResponse maps the code to a result, and a 521 also
 * publishes a shutter state. A network IOException is logged and gives IdleState, the same result
 * as an unrecognised status code.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState
import network.parseErrorBody
import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository
import app.analytics.FirebaseEventTracker
import app.clock.SystemClock2
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import app.data.ScreenStateViewModel
import app.account.model.User
import app.state2.EmptyState
import app.state2.IdleState
import app.state2.LoadedState
import app.state2.OptInResult
import app.state2.ShutteredFlowState
import analytics.AnalyticsEvents
import androidx.core.content.edit
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.Date
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus

class PaperlessOptInCommand(

private val apiService: HmrcApiService,
    private val userRepository: ScreenStateViewModel,
    private val userPropertiesAnalyticsClient: AnalyticsEvents,
    private val customerProfileShutteredStateRepository: CustomerProfileShutteredStateRepository,
    private val sharedPreferencesProvider: LoggedInSessionIdRepository,
    private val timeProvider: SystemClock2

) {
    /**
     * Opts in to paperless settings with using email, if reOptIn is true, sends with paperless opt in version RE_OPT_IN otherwise OPT_IN
     */
    @Suppress("MagicNumber")
    suspend fun execute(email: String, reOptIn: Boolean = false): OptInResult {
        // reOptIn decides which PaperlessVersion supplies the code and page name sent in the
        // request.
        val paperlessOptInVersion = if (reOptIn) PaperlessVersion.RE_OPT_IN else PaperlessVersion.OPT_IN
        // The request always carries the opt-in flag true, a fixed major/minor version pair and
        // the language "en", along with the given email.
        val request = UpdatePaperlessSettingsDto(
            UpdatePaperlessSettingsDto.UpdatePaperlessSettingsGenericDto(
                true,
                UpdatePaperlessSettingsDto.OptInPageDto(
                    UpdatePaperlessSettingsDto.MajorMinorVersionDto(
                        1,
                        3
                    ),
                    paperlessOptInVersion.code,
                    paperlessOptInVersion.pageName
                )
            ),
            email, "en"
        )
        // Only IOException is caught here, and it falls through to the final return. Any other
        // exception thrown by the call reaches the caller.
        try {
            val response = apiService.optInPaperlessSettings(request)
            return if (response.isSuccessful) {
                // reOptIn is passed as the verified flag, so a re-opt-in records the email as
                // VERIFIED and a first opt-in records it as PENDING.
                saveOptInState(email, reOptIn)
                EmptyState.INSTANCE
            } else {
                handleErrorResponse(response)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
        // This line is reached only after an IOException.
        return IdleState.INSTANCE
    }

    /**
     * For example, 401 gives LoadedState, 521 gives a ShutteredFlowState, and any other code such
     * as 500 gives IdleState.
     */
    fun handleErrorResponse(response: Response<*>): OptInResult {
        return when (response.code()) {
            401 -> LoadedState.INSTANCE
            // 521: the service is shuttered
            521 -> {
                // The shutter title and message are empty when the error body is missing or
                // fails to parse.
                val shutteredDto = response.parseErrorBody<ShutteredDto>()
                ShutterState(shutteredDto?.title.orEmpty(), shutteredDto?.message.orEmpty()).let {
                    // The same ShutterState instance is stored in the shared repository and
                    // wrapped in the returned result.
                    customerProfileShutteredStateRepository.value = it
                    ShutteredFlowState(it)
                }
            }
            else -> IdleState.INSTANCE
        }
    }

    /**
     * Whether or not a cached user exists, the analytics property and the preference timestamp are
     * always written.
     */
    fun saveOptInState(emailAddress: String, verified: Boolean) {
        val user = userRepository.state as User?
        user?.let {
            it.settings.apply {

                this.emailAddress = emailAddress
                emailStatus =
                    if (verified) UserPreferenceEmailStatus.VERIFIED
                    else UserPreferenceEmailStatus.PENDING
                // emailStatusDate is refreshed only for PENDING, so a verified update keeps
                // whatever date was there before.
                if (!verified) {
                    emailStatusDate = Date()
                }
                // emailVerified is set to true in both branches, whatever emailStatus becomes.
                emailVerified = true
                noPaperlessPreference = false
            }
            // The user is changed in place and then handed back to setState, so the repository's
            // state is replaced with the updated object.
            userRepository.setState(it)
        }
        (userPropertiesAnalyticsClient as FirebaseEventTracker).setUserProperty("paperless", "opted_in")
        // The androidx edit extension applies the change when the block ends. The time comes from
        // timeProvider rather than from Date().
        sharedPreferencesProvider.preferences
            .edit {
                putLong("PaperlessOptInTimestamp", timeProvider.currentDate().time)
            }
    }
}
