/*
 * Creates a payment session from the payment held in state and maps the reply to a status object.
 * The amount is converted to pence and posted with the reference and tax type. On success, the
 * returned session id is stored in the session store's preferences. A missing payment or amount
 * gives ReadyStatus. Code 521 gives Shuttered with the parsed title and message, any other failure
 * code gives ServerError, and an IOException gives IdleStatus.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions

import androidx.core.content.edit

import network.parseErrorBody

import util.toTaxTypeDto

import app.payment.PaymentSessionState
import app.payment.SessionStore

import app.api.error.ClosedStatus
import app.api.error.IdleStatus
import app.api.error.ReadyStatus
import app.api.error.ServerError
import app.api.error.Shuttered

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState

import java.io.IOException
import java.math.BigDecimal

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment

class CreatePaymentSessionCommand(
    private val hmrcApiService: HmrcApiService,
    private val paymentsSessionRepository: SessionStore,
    private val mobilePaymentsPaymentRepository: PaymentSessionState,
) {
    suspend fun execute(): Any {
        // The cast needs state to be a MobilePayment or null; any other type throws
        // ClassCastException.
        val mobilePayment = mobilePaymentsPaymentRepository.state as MobilePayment?
        val amount: BigDecimal? = mobilePayment?.amount


        if (mobilePayment == null || amount == null) {
            return ReadyStatus.INSTANCE
        }

        return try {
            // Pounds become pence with any fraction dropped, so 12.345 becomes 1234.5 and toLong
            // gives 1234.
            val request =
                SessionsRequestDto(
                    amountInPence = amount
                        .multiply(BigDecimal(100))
                        .toLong(),
                    reference = mobilePayment.reference,
                    taxType = mobilePayment.taxType.toTaxTypeDto(),
                )
            val response = hmrcApiService.postPaymentSessions(request)
            if (response.isSuccessful) {
                val sessionDataId = response.body()!!.sessionDataId
                // The id is written under the sessionDataId key before ClosedStatus is returned.
                paymentsSessionRepository.preferences.edit {
                    putString("sessionDataId", sessionDataId)
                }

                ClosedStatus.INSTANCE
            } else {
                val code = response.code()
                // Every unsuccessful code other than 521 maps to ServerError carrying that same
                // code.
                when (code) {
                    // 521 means the service is shuttered
                    521 -> {
                        // The body may not parse as ShutteredDto; the shutter title and message
                        // are then empty.
                        val errorResponse = response.parseErrorBody<ShutteredDto>()

                        Shuttered(
                            ShutterState(
                                errorResponse?.title.orEmpty(),
                                errorResponse?.message.orEmpty(),
                            ),
                        )
                    }

                    else -> ServerError(code)
                }
            }
        } catch (_: IOException) {
            // Only network I/O failures land here; other exceptions from the call propagate to the
            // caller.
            IdleStatus.INSTANCE
        }
    }
}
