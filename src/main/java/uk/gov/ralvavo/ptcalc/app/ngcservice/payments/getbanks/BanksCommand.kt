/*
 * Fetches the bank list from the API and turns the response into a state. Success gives the mapped
 * bank groups, code 521 gives a shuttered state, any other failing code gives ServerError, and an
 * I/O exception gives Initial.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks

import app.state4.Initial
import app.state4.ServerError
import app.state4.Shuttered
import app.state4.Success
import app.mapper.DtoMappers
import network.parseErrorBody
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import java.io.IOException

class BanksCommand(
    private val apiService: HmrcApiService,
    private val banksMapper: DtoMappers,
) {

    suspend fun execute(): Any {

        return try {
            val response = apiService.getBanks()

            if (response.isSuccessful) {
                val bankGroup = response.body()!!
                // The body goes through DtoMappers first, so Success wraps the mapped model rather
                // than the raw response body.
                val bankModel = banksMapper.mapBankGroups(bankGroup)
                Success(bankModel)

            } else {
                val code = response.code()
                // 521 means the service is shuttered
                if (code == 521) {
                    // The shutter body may fail to parse; title and message are then empty.
                    val error = response.parseErrorBody<ShutteredDto>()
                    Shuttered(ShutteredState(error?.title.orEmpty(), error?.message.orEmpty()))
                }
                else {
                    // For example, a 500 response becomes ServerError(500), while a 521 response
                    // never reaches this branch.
                    ServerError(code)
                }
            }
        } catch (e: IOException) {
            Initial.INSTANCE
        }
    }

}
