/*
 * Fetches the user's PAYE income tax history and returns the mapped history inside
 * PayeIncomeTaxHistoryResult.Success without storing it anywhere. The national insurance number
 * comes from the state held by userRepository. A 521 becomes Shuttered, other failing codes become
 * ServerError, and an IOException becomes NetworkError. There is no NotFound case here, so a 404
 * arrives as ServerError(404).
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import java.io.IOException
import app.account.model.User
import app.data.ScreenStateViewModel
import app.mapper.DtoMappers
import network.parseErrorBody
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import result.PayeIncomeTaxHistoryResult
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState

class PayeIncomeTaxHistoryCommand(
    val apiService: HmrcApiService,
    val userRepository: ScreenStateViewModel,
    val incomeTaxHistoryMapper: DtoMappers,
) {
    suspend fun execute(): PayeIncomeTaxHistoryResult {
        // A null state or a missing national insurance number returns MissingNino without calling
        // the API.
        val nino = (userRepository.state as User?)?.nationalInsuranceNumber
            ?: return PayeIncomeTaxHistoryResult.MissingNino
        return try {
            val response = apiService.getPayeIncomeTaxHistory(nino)
            if (response.isSuccessful) {
                val history = incomeTaxHistoryMapper.mapIncomeTaxHistory(response.body()!!)
                PayeIncomeTaxHistoryResult.Success(history)
            } else {
                when (response.code()) {
                    521 -> {
                        val fallback = response.parseErrorBody<ShutteredDto>()
                        PayeIncomeTaxHistoryResult.Shuttered(ShutterState(fallback?.title.orEmpty(), fallback?.message.orEmpty()))
                    }
                    else -> PayeIncomeTaxHistoryResult.ServerError(response.code())
                }
            }
        } catch (e: IOException) {
            // The exception is not logged. Only the returned NetworkError reports the failure.
            PayeIncomeTaxHistoryResult.NetworkError
        }
    }
}
