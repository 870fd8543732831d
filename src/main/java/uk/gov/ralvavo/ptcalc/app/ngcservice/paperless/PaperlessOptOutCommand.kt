/*
 * Sends a paperless opt-out request and turns the outcome into a SessionState. It mirrors the
 * opt-in command: the request has the same shape, but the opt-in flag is false and no email is
 * sent. On success it clears the email fields of the cached user and sets the "paperless"
 * analytics property to "not_opted_in". Error codes go through handleErrorResponse. An IOException
 * is logged and gives ReadyState. No preference timestamp is stored.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState
import network.parseErrorBody
import app.analytics.FirebaseEventTracker
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import app.data.ScreenStateViewModel
import app.account.model.User
import app.state2.CancelledState
import app.state2.FailedState
import app.state2.ReadyState
import app.state2.SessionState
import app.state2.ShutteredState
import analytics.AnalyticsEvents
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import uk.gov.ralvavo.ptcalc.app.analytics.UserPropertiesAnalyticsClient.PaperlessStatus
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

class PaperlessOptOutCommand(

    private val apiService: HmrcApiService,
    private val userRepository: ScreenStateViewModel,
    private val userPropertiesAnalyticsClient: AnalyticsEvents,
    private val customerProfileShutteredStateRepository: CustomerProfileShutteredStateRepository

) {
    @Suppress("MagicNumber")
    suspend fun execute(reOptOut: Boolean): SessionState {
        // reOptOut picks which PaperlessVersion supplies the code and page name.
        val paperlessOptOutVersion = if (reOptOut) PaperlessVersion.RE_OPT_OUT else PaperlessVersion.OPT_OUT
        // The email is null and the flag is false. The version pair and the language match the
        // opt-in request.
        val request = UpdatePaperlessSettingsDto(
            UpdatePaperlessSettingsDto.UpdatePaperlessSettingsGenericDto(
                false,
                UpdatePaperlessSettingsDto.OptInPageDto(
                    UpdatePaperlessSettingsDto.MajorMinorVersionDto(
                        1,
                        3
                    ),
                    paperlessOptOutVersion.code,
                    paperlessOptOutVersion.pageName
                )
            ), null, "en"
        )
        // Only IOException is caught. Other exceptions propagate to the caller.
        try {
            val response = apiService.optOutPaperlessSettings(request)
            return if (response.isSuccessful) {
                (userRepository.state as User?)?.let {
                    it.settings.apply {

                        emailAddress = null
                        emailStatus = null
                        // noPaperlessPreference and emailStatusDate keep their previous values.
                        emailVerified = false
                    }
                    userRepository.setState(it)
                }
                val status = PaperlessStatus.OPTED_IN
                (userPropertiesAnalyticsClient as FirebaseEventTracker).setUserProperty(
                    "paperless",
                    "not_opted_in"
                )
                // Callers receive FailedState.INSTANCE when the request succeeds.
                FailedState.INSTANCE
            } else {
                handleErrorResponse(response)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
        // This line is reached only after an IOException, giving the same value as an unrecognised
        // error code.
        return ReadyState.INSTANCE
    }

    /**
     * 401 maps to CancelledState, 521 maps to ShutteredState after the shutter state is published,
     * and any other code maps to ReadyState.
     */
    fun handleErrorResponse(response: Response<*>): SessionState {
        return when (response.code()) {
            401 -> CancelledState.INSTANCE
            // 521: the service is shuttered
            521 -> {
                // Title and message are empty when the error body cannot be parsed.
                val shutteredDto = response.parseErrorBody<ShutteredDto>()
                ShutterState(shutteredDto?.title.orEmpty(), shutteredDto?.message.orEmpty()).let {
                    customerProfileShutteredStateRepository.value = it
                    ShutteredState(it)
                }
            }
            else -> ReadyState.INSTANCE
        }
    }
}
