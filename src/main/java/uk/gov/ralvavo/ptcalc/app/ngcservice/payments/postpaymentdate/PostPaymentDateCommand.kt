/*
 * Sends a chosen payment date for the current payment session to the service and turns the outcome
 * into a screen state. execute needs a stored session id and sends the date as yyyy-MM-dd text. On
 * success it records the same date in the local payment state. Failures go through
 * handleErrorResponse, which splits shuttering from other server errors.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate

import okhttp3.ResponseBody
import androidx.annotation.Keep
import network.parseErrorBody
import app.payment.PaymentSessionState
import app.payment.SessionStore
import retrofit2.Response
import presentation.screenstate.ClosedState
import presentation.screenstate.EmptyState
import presentation.screenstate.IdleState
import presentation.screenstate.ScreenState
import presentation.screenstate.ServerErrorState
import presentation.screenstate.ShutteredState
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import util.DateUtils
import java.io.IOException
import java.util.Date
import java.util.Locale

@Keep
class PostPaymentDateCommand(
    private val hmrcApiService: HmrcApiService,
    private val paymentsSessionRepository: SessionStore,
    private val mobilePaymentsPaymentRepository: PaymentSessionState,
) {
    private fun handleErrorResponse(response: Response<ResponseBody>): ScreenState {
        // Any other failing code passes through unchanged, e.g. a 500 becomes
        // ServerErrorState(500).
        return when (val statusCode = response.code()) {
            // 521 means the service is shuttered
            521 -> onServerDown(response)
            else -> ServerErrorState(statusCode)
        }
    }

    private fun onServerDown(response: Response<ResponseBody>): ScreenState {
        // The body can be absent or unparsable; title and message then reach ShutterState as empty texts.
        val reason = response.parseErrorBody<ShutteredDto>()
        return ShutteredState(
            ShutterState(
                reason?.title.orEmpty(),
                reason?.message.orEmpty()
            )
        )
    }
    suspend fun execute(date: Date): ScreenState {
        // Without a session id no request is made and the closed state is returned.
        val sessionId = paymentsSessionRepository.getSessionDataId()
            ?: return ClosedState.INSTANCE

        // Formatted in the UK locale, so the digits are the ASCII ones the server reads whatever the device's locale.
        val formattedDate = DateUtils.formatDate(date, "yyyy-MM-dd", Locale.UK)

        return try {
            val response = hmrcApiService.setPaymentDate(
                sessionId, PaymentDateDto(formattedDate)
            )

            if (response.isSuccessful) {
                // The saved value is parsed back from the text that was sent, not taken from the
                // date argument.
                mobilePaymentsPaymentRepository.updateDate(DateUtils.parseDate(formattedDate))
                EmptyState.INSTANCE
            } else {
                return handleErrorResponse(response)
            }
        } catch (e: IOException) {
            // Only I/O failures are caught; they give the idle state and leave the stored date
            // untouched.
            IdleState.INSTANCE
        }
    }
}
