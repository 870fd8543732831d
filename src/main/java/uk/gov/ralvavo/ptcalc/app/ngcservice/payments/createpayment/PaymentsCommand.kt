package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment

import androidx.core.content.edit

import apierror.parseError

import paymentresult.PaymentMissingSession
import paymentresult.PaymentNetworkError
import paymentresult.PaymentServerError
import paymentresult.PaymentShuttered
import paymentresult.PaymentUrlReceived

import app.payment.SessionStore

import shutter.ShutterState

import java.io.IOException

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

/**
 * Posts a payment for the session held in the store and turns the reply into one of the Payment*
 * results. It throws no IOException: network failures come back as PaymentNetworkError.
 */
class PaymentsCommand(
    private val hmrcApiService: HmrcApiService,
    private val paymentsSessionRepository: SessionStore,
) {
    suspend fun execute(): Any {
        // Without a stored session id no request is sent.
        val sessionDataId =
            paymentsSessionRepository.sessionDataId
                ?: return PaymentMissingSession

        return try {
            val response = hmrcApiService.postPayments(sessionDataId, Any())
            if (response.isSuccessful) {
                val paymentUrl = response.body()!!.paymentUrl
                // The URL is saved before the result is returned, so it stays in preferences after
                // this call.
                paymentsSessionRepository.preferences.edit {
                    putString("paymentUrl", paymentUrl)
                }
                PaymentUrlReceived(paymentUrl = paymentUrl)
            } else {
                val code = response.code()
                when (code) {
                    // 521 means the service is shuttered
                    521 -> {
                        // The error body may fail to parse, so title and message can both be null.
                        val errorResponse = response.parseError<ShutteredDto>()

                        PaymentShuttered(
                            shutterState = ShutterState(
                                title = errorResponse?.title,
                                message = errorResponse?.message,
                            ),
                        )
                    }
                    else -> PaymentServerError(code = code)
                }
            }
        } catch (ex: IOException) {
            PaymentNetworkError
        }
    }
}
