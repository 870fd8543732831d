/*
 * Fetches the current payment session and turns the reply into a Result. execute reads the session
 * id and tax type from SessionStore and calls getPaymentSessions. On success, updatePayment writes
 * the reference, amount, dates and optional email into the shared stores, and execute then reads
 * PaymentSessionState back into GetSessionSuccess. A 521 becomes Shuttered, other failing codes
 * ServerError, an IOException Offline, and a missing id or tax type Timeout.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

import network.parseErrorBody

import app.payment.PaymentSessionState
import app.payment.SessionStore

import result.Result
import result.Offline
import result.Shuttered
import result.ServerError
import result.Timeout

import util.toAmount
import util.toDate

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

import java.io.IOException

class GetPaymentSessionCommand constructor(
    private val api: HmrcApiService,
    private val paymentsSessionRepository: SessionStore,
    private val mobilePaymentsPaymentRepository: PaymentSessionState,
) {
    suspend fun execute(rememberEmail: Boolean): Result {
        val sessionDataId = paymentsSessionRepository.getSessionDataId()
        val taxType = paymentsSessionRepository.getSessionTaxType()
        // Both values must be present before the !! uses below; either one missing returns Timeout
        // without any network call.
        if (listOf(sessionDataId, taxType).any { it == null }) return Timeout.instance

        return try {
            val response = api.getPaymentSessions(sessionDataId!!)

            if (response.isSuccessful) {
                val body = response.body()!!
                // The state is read after this update, so it reflects this reply; if it is still
                // null, Timeout is returned.
                updatePayment(body, taxType!!, rememberEmail)
                val payment = mobilePaymentsPaymentRepository.state
                if (payment != null) {
                    GetSessionSuccess(payment, body.state)
                } else {
                    Timeout.instance
                }
            } else if (response.code() == 521) {
                // 521 signals that the service is shuttered
                val errorResource =
                    response.parseErrorBody<ShutteredDto?>()
                // The shutter body may fail to parse; title and message then fall back to empty.
                Shuttered(ShutteredState(errorResource?.title.orEmpty(), errorResource?.message.orEmpty()))
            } else {
                // Any other failing code passes through unchanged, e.g. a 500 gives
                // ServerError(500).
                ServerError(response.code())
            }
        } catch (ignored: IOException) {
            Offline.instance
        }
    }

    fun updatePayment(body: GetSessionsDto, taxType: MobilePaymentTaxType, rememberEmail: Boolean) {
        mobilePaymentsPaymentRepository.updateReference(body.reference, taxType)
        mobilePaymentsPaymentRepository.updateAmount(body.amountInPence.toAmount())
        val date = body.paymentDate?.toDate()
        // The date goes in by copying the current state, so a null state stays null and the date
        // is dropped.
        mobilePaymentsPaymentRepository.state = mobilePaymentsPaymentRepository.state?.copy(paymentDate = date)
        mobilePaymentsPaymentRepository.updateDate(body.maybeFutureDate?.toDate())
        if (rememberEmail) {
            // A null email from the body is passed on as it is.
            paymentsSessionRepository.setPaymentEmail(body.email)
        }
    }
}
