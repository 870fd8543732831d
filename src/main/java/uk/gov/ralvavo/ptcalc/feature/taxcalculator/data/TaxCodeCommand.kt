/*
 * Looks up the user's tax code over the API by their National Insurance number.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.data

import retrofit2.Response
import app.data.ScreenStateViewModel
import taxcode.TaxCodeResult
import uk.gov.ralvavo.ptcalc.common.app.CommonHmrcApiService
import uk.gov.ralvavo.ptcalc.common.app.dto.TaxCodeDto
import app.account.model.User

class TaxCodeCommand(private val apiService: CommonHmrcApiService,
                     private val userRepository: ScreenStateViewModel) {
    suspend fun execute(): TaxCodeResult? {
        // Returns null without a network call if the state holds no User or the number is missing.
        val user = userRepository.state as? User ?: return null
        val nino = user.nationalInsuranceNumber ?: return null
        val response: Response<TaxCodeDto> = apiService.getTaxCode(nino)

        return with(response) {
            // A successful response with no body still gives a result, holding a null tax code.
            if(isSuccessful) {
                TaxCodeResult(body()?.taxCode)
            } else {
                null
            }
        }
    }
}
