/*
 * Fetches the PAYE summary for one given tax year and turns the outcome into a
 * HistoricYearsResult. The national insurance number comes from the state held by userRepository.
 * A successful body is mapped and written into historicYearsSummaryRepository, so callers read the
 * data from there after getting Success. Error codes and I/O failures come back as distinct result
 * cases rather than exceptions.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import java.io.IOException
import paye.summary2.PreviousPayeSummaryRepository
import app.account.model.User
import app.data.ScreenStateViewModel
import app.income.view.PayeSummaryDtoMapper
import network.parseErrorBody
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import result.HistoricYearsResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import timber.log.Timber

class HistoricYearsPayeSummaryCommand(
    val apiService: HmrcApiService,
    val userRepository: ScreenStateViewModel,
    val historicYearsSummaryRepository: PreviousPayeSummaryRepository,
    val summaryMapper: PayeSummaryDtoMapper,
) {
    suspend fun execute(taxYear: String): HistoricYearsResult {
        // If the state is null or the user has no national insurance number, the method returns
        // MissingNino here, before any network call.
        val nino = (userRepository.state as User?)?.nationalInsuranceNumber
            ?: return HistoricYearsResult.MissingNino
        return try {
            val response = apiService.getHistoricPAYESummary(nino, taxYear)
            if (response.isSuccessful) {
                val summary = summaryMapper.toPayeSummary(response.body()!!)
                historicYearsSummaryRepository.state = summary
                HistoricYearsResult.Success
            } else {
                // A 404 gives NotFound and a 521 gives Shuttered. Any other failing code, such as
                // 500, is passed through inside ServerError.
                when (response.code()) {
                    404 -> HistoricYearsResult.NotFound
                    521 -> {
                        // The 521 body may not parse; title and message are then empty.
                        val fallback = response.parseErrorBody<ShutteredDto>()
                        HistoricYearsResult.Shuttered(ShutteredState(fallback?.title.orEmpty(), fallback?.message.orEmpty()))
                    }
                    else -> HistoricYearsResult.ServerError(response.code())
                }
            }
        } catch (e: IOException) {
            // Any IOException raised inside the try, whether from the call or from parsing an
            // error body, is logged and reported as NetworkError.
            Timber.e(e)
            HistoricYearsResult.NetworkError
        }
    }
}
