/*
 * Asks the API to resend a verification email. When the request succeeds, it marks the cached
 * user's email status as PENDING with the current date. The raw response is returned, so callers
 * must handle error codes, and network exceptions propagate.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless

import app.account.model.User
import app.clock.SystemClock2
import app.data.ScreenStateViewModel
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Date
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus

class ResendVerificationEmailCommand (

    private val apiService: HmrcApiService,
    private val userRepository: ScreenStateViewModel,
    private val timeProvider: SystemClock2

) {

    suspend fun execute(email: String): Response<ResponseBody> {
        val request = ResendVerificationEmailDto(email)
        val response = apiService.resendVerificationEmail(request)
        // On a failed response the cached user is left unchanged. With no cached user, the
        // response is simply returned.
        if (response.isSuccessful) {
            val user = userRepository.state as User?
            user?.let {
                it.settings.apply {
                    emailStatus = UserPreferenceEmailStatus.PENDING
                    emailStatusDate = Date()
                }
                userRepository.setState(it)
            }
        }
        return response
    }
}
