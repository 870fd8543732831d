package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment

import androidx.core.content.edit

import network.parseErrorBody

import result.Timeout
import result.Offline
import result.ServerError as PaymentServerError
import result.Shuttered as PaymentShuttered
import app.result2.Success as PaymentUrlReceived

import app.payment.SessionStore

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState

import java.io.IOException

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

/**
 * Posts a payment for the session held in the store and turns the reply into a result: the bank's
 * payment URL, shuttered, a server error, no session (Timeout). It throws no IOException: network failures come
 * back as Offline.
 */
class PaymentsCommand(
    private val hmrcApiService: HmrcApiService,
    private val paymentsSessionRepository: SessionStore,
) {
    suspend fun execute(): Any {
        // Without a stored session id no request is sent.
        val sessionDataId =
            paymentsSessionRepository.sessionDataId
                ?: return Timeout.instance

        return try {
            val response = hmrcApiService.postPayments(sessionDataId, Any())
            if (response.isSuccessful) {
                val paymentUrl = response.body()!!.paymentUrl
                // The URL is saved before the result is returned, so it stays in preferences after
                // this call.
                paymentsSessionRepository.preferences.edit {
                    putString("paymentUrl", paymentUrl)
                }
                PaymentUrlReceived(paymentUrl)
            } else {
                val code = response.code()
                when (code) {
                    // 521 means the service is shuttered
                    521 -> {
                        // The error body may fail to parse; title and message are then empty.
                        val errorResponse = response.parseErrorBody<ShutteredDto>()

                        PaymentShuttered(
                            ShutterState(
                                errorResponse?.title.orEmpty(),
                                errorResponse?.message.orEmpty(),
                            ),
                        )
                    }
                    else -> PaymentServerError(code)
                }
            }
        } catch (ex: IOException) {
            Offline.instance
        }
    }
}
