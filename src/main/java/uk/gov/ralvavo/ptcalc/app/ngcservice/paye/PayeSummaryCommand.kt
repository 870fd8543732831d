/*
 * Loads the current PAYE summary for a user and spreads its contents over several stores before
 * reporting a PayeSummaryResult. On success it runs these steps in order, all before Success is
 * returned: it records the PAYE journey key, saves a lone tax code to encrypted preferences, puts
 * the formatted repayment amount into analytics, writes the mapped summary to
 * payeSummaryRepository, and rebuilds the pelriZo state. Failing responses go through
 * mapResponseError, and an IOException is logged and becomes NetworkError.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import retrofit2.Response
import timber.log.Timber
import app.account.model.User
import app.analytics.GtmScreenTracker
import app.assessment.ReasonItem
import app.assessment.ReceiptItem
import app.assessment.PelriZo
import app.assessment.PelriZoReconciliation
import app.assessment.PelriZoTaxYear
import uk.gov.ralvavo.ptcalc.app.data.JourneyKey
import app.data.ScreenStateViewModel
import app.income.view.PayeDefaultState
import app.income.view.PayeSummaryDtoMapper
import app.prisatra.UserAnalyticsGateway
import app.mapper.DtoMappers
import network.parseErrorBody
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import result.PayeSummaryResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import app.storage.EncryptedPrefsProvider
import app.storage.JourneyKeyMatcher
import app.storage.PayableSelector
import util.toDate

class PayeSummaryCommand(
    val apiService: HmrcApiService,
    val userRepository: ScreenStateViewModel,
    val taxCodeRepository: EncryptedPrefsProvider,
    val analyticsGateway: UserAnalyticsGateway,
    val journeyKeyRepository: JourneyKeyMatcher,
    val summaryMapper: PayeSummaryDtoMapper,
    val payeSummaryRepository: PayeDefaultState,
    val dtoMappers: DtoMappers,
    val pelriZoRepository: PayableSelector,
) {
    /**
     * The user is passed in directly, so there is no MissingNino path here. Stores written by
     * earlier steps keep their new values if a later step throws.
     */
    suspend fun executePAYESummaryCommand(user: User): PayeSummaryResult {
        return try {
            val response = apiService.getPAYESummary(user.nationalInsuranceNumber)
            if (response.isSuccessful) {
                journeyKeyRepository.logData(JourneyKey.PAYE)
                val payeDto = response.body()!!
                storeEmployerTaxCodes(payeDto)
                payeDto.repayment?.amount?.let {
                    // The 0.00 pattern always gives two decimals, so 12.5 becomes 12.50. With no
                    // repayment or no amount, the analytics entry is left unchanged.
                    val repaymentValue = DecimalFormat("0.00").format(it)
                    val analyticsClient = analyticsGateway.analyticsClient as GtmScreenTracker
                    // custom dimension index for the repayment amount
                    analyticsClient.actionName.put(3, repaymentValue)
                }
                val summary = summaryMapper.toPayeSummary(payeDto)
                payeSummaryRepository.state = summary
                storePelriZo(payeDto.pelriZo)
                PayeSummaryResult.Success
            } else {
                mapResponseError(response)
            }
        } catch (e: IOException) {
            Timber.e(e)
            PayeSummaryResult.NetworkError
        }
    }

    /**
     * The annotation declares that parsing the 521 error body may raise IOException. Inside
     * executePAYESummaryCommand that exception is caught and becomes NetworkError.
     */
    @Throws(IOException::class)
    fun mapResponseError(response: Response<*>): PayeSummaryResult = when (response.code()) {
        // A 404 is logged under its own journey key before NotFound is returned. A 521 yields
        // Shuttered with empty strings for any title or message that did not parse, and any other
        // code, such as 503, is wrapped in ServerError.
        404 -> {
            journeyKeyRepository.logData(JourneyKey.PAYE_404)
            PayeSummaryResult.NotFound
        }
        521 -> {
            val fallback = response.parseErrorBody<ShutteredDto>()
            PayeSummaryResult.Shuttered(ShutteredState(fallback?.title.orEmpty(), fallback?.message.orEmpty()))
        }
        else -> PayeSummaryResult.ServerError(response.code())
    }

    /**
     * Each tax year keeps its year and fallback URL, but only its first reconciliation is read, so
     * every reconciliations list must be non-empty. A null p800Reasons or receipts list becomes an
     * empty list, and a null dunningLock becomes false. A null taxYears gives a PelriZo with no
     * tax years.
     */
    fun storePelriZo(dto: PelriZoDto?) {
        val assessmentVal = dto?.let { assessmentDto ->
            PelriZo(
                assessmentDto.taxYears?.map { taxYearDto ->
                    PelriZoTaxYear(
                        taxYearDto.taxYear,
                        taxYearDto.reconciliations.first().run {
                            PelriZoReconciliation(
                                cumulativeAmount,
                                taxLiabilityAmount,
                                taxPaidAmount,
                                reconciliationTimeStamp?.toDate(),
                                ArrayList(p800Reasons?.map { p800ResponseDto ->
                                    ReasonItem(
                                        p800ResponseDto.reasonCode,
                                        p800ResponseDto.estimatedAmount,
                                        p800ResponseDto.actualAmount,
                                    )
                                } ?: emptyList()),
                                totalAmountOwed,
                                chargeReference,
                                dueDate?.toDate(),
                                dunningLock ?: false,
                                receivableStatus,
                                ArrayList(receipts?.map { receiptsDto ->
                                    ReceiptItem(
                                        receiptsDto.receiptAmount,
                                        receiptsDto.receiptDate.toDate()!!,
                                        receiptsDto.receiptMethod,
                                        receiptsDto.receiptStatus,
                                        receiptsDto.receiptDescription,
                                    )
                                } ?: emptyList()),
                            )
                        },
                        taxYearDto.cardPaymentFallbackUrl,
                    )
                } ?: emptyList()
            )
        }
        // Clearing first means a null DTO leaves the repository empty instead of keeping an
        // assessment from an earlier call.
        pelriZoRepository.state = null
        assessmentVal?.let {
            pelriZoRepository.state = it
        }
    }

    fun storeEmployerTaxCodes(dto: PayeSummaryDto) {
        // Codes from employments, other incomes, pensions and previous employments are pooled, and
        // null codes are skipped.
        val employerTaxCodes = ArrayList<String>()
        dto.employments?.let { incomes ->
            employerTaxCodes.addAll(incomes.mapNotNull { it.taxCode })
        }
        dto.otherIncomes?.let { incomes ->
            employerTaxCodes.addAll(incomes.mapNotNull { it.taxCode })
        }
        dto.pensions?.let { incomes ->
            employerTaxCodes.addAll(incomes.mapNotNull { it.taxCode })
        }
        dto.previousEmployments?.let { incomes ->
            employerTaxCodes.addAll(incomes.mapNotNull { it.taxCode })
        }

        val size = employerTaxCodes.size

        // The key is stored only when exactly one code exists across all four lists. For example,
        // one employment with a code plus one pension with a null code gives size 1 and is saved.
        // Two codes or none remove the key, so no code from an earlier summary is left behind.
        if (size == 1) {
            val taxCode = employerTaxCodes.first()
            taxCodeRepository.encryptedPreferences.putString("key_tax_code", taxCode)
        } else {
            taxCodeRepository.encryptedPreferences.remove("key_tax_code")
        }
    }
}
