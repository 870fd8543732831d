/*
 * Builds a card-payment request from the payment held in session state, posts it to the HMRC API,
 * and returns the card-payment URL from the response as a Success. It reads the payment first and
 * reads the selected year only for simple-assessment payments. A missing payment, amount or tax
 * type, an unsuccessful response or an IOException all give Initial.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard

import app.result2.Initial
import app.result2.Success
import app.result2.UrlResult as Outcome
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment
import util.toTaxTypeDto
import app.payment.PaymentSessionState
import app.storage.PayableSelector
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import java.io.IOException
import java.math.BigDecimal

class PayByCardCommand(
    private val hmrcApiService: HmrcApiService,
    private val paymentRepository: PaymentSessionState,
    private val pelriZoRepository: PayableSelector
) {

    suspend fun execute(): Outcome {
        val payment = paymentRepository.state as MobilePayment?
        val amountPounds = payment?.amount
        val taxType = payment?.taxType
        // Any missing field returns Initial before a request is made, which is why the later !!
        // calls cannot throw.
        if (listOf(payment, taxType, amountPounds).any { it == null }) return Initial.INSTANCE
        try {
            // toLong drops any fraction of a penny rather than rounding: 12.345 pounds becomes
            // 1234.5, then 1234.
            val amountInPence = amountPounds!!.multiply(BigDecimal(100)).toLong()
            // Only simple-assessment payments send a tax year; every other tax type sends null.
            val taxYear = if (taxType == MobilePaymentTaxType.SIMPLE_ASSESSMENT) {
                pelriZoRepository.filterYear
            } else null
            val dto = PayByCardRequestDto(
                amountInPence = amountInPence,
                taxType = taxType!!.toTaxTypeDto(),
                reference = payment!!.reference,
                taxYear = taxYear
            )
            val response = hmrcApiService.postPayByCard(dto)
            if (response.isSuccessful) {
                val payByCardUrl = response.body()!!.payByCardUrl
                return Success(payByCardUrl)
            }
        } catch (e: IOException) {
            // ignore
        }
        // An unsuccessful response and a caught IOException both end here, the same as missing
        // input.
        return Initial.INSTANCE
    }
}
