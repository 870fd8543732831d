package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments

import app.mapper.DtoMappers

import paymentsresult.LatestPaymentsFailure
import paymentsresult.Success

import util.toTaxTypeDto

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

import java.io.IOException

class LatestPaymentsCommand constructor(
    private val api: HmrcApiService,
    private val mapper: DtoMappers
) {
    /**
     * Only IOException becomes Offline; other exceptions propagate to the caller.
     */
    suspend fun execute(utr: String, taxType: MobilePaymentTaxType) =
        try {
            val latestPaymentsRequestDto = LatestPaymentsRequestDto(utr, taxType.toTaxTypeDto())
            val response = api.postLatestPayments(latestPaymentsRequestDto)

            if (response.isSuccessful) {
                // Assumes a successful response always has a body; a null body throws here.
                // The mapper is Java and hands back a raw list of LatestPayment.
                @Suppress("UNCHECKED_CAST")
                Success(mapper.mapLatestPayments(response.body()!!) as List<LatestPayment>)
            } else {
                // Any non-success HTTP status, not only a real timeout, is reported as Timeout.
                LatestPaymentsFailure.Timeout
            }
        } catch (ignored: IOException) {
            LatestPaymentsFailure.Offline
        }
}
