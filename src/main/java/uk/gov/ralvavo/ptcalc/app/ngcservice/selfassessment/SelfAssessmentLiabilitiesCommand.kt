/*
 * Fetches self assessment liabilities for the user held in the screen state and reduces the
 * outcome to one result object. A Success result is also written into the liabilities state holder
 * first, so that holder and the returned Success carry the same mapped object.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import app.account.model.User
import app.data.ScreenStateViewModel
import app.mapper.DtoMappers
import network.parseErrorBody
import result.HttpError
import result.NetworkError
import result.NoTaxpayerRef
import result.NoUser
import result.Shuttered
import result.Success
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import java.io.IOException

class SelfAssessmentLiabilitiesCommand(
  val apiService: HmrcApiService,
  val userRepository: ScreenStateViewModel,
  val mapper: DtoMappers,
  val selfAssessmentLiabilitiesRepository: SelfAssessmentLiabilitiesState
) {
  /**
   * Checks run in order: no user gives NoUser, then no saUtr gives NoTaxpayerRef, and only after
   * both pass is the API called.
   */
  suspend fun execute(): Any {
    val user = userRepository.state as User?
    val taxpayerRef: String? = user?.utr?.saUtr

    return when {
      user == null -> NoUser
      taxpayerRef == null -> NoTaxpayerRef
      else -> try {
        val res = apiService.getSelfAssessmentLiabilities(taxpayerRef)
        // Non-success codes other than 521 become HttpError with that code, so 404 gives
        // HttpError(404).
        when {
          res.isSuccessful -> {
            val dto: SelfAssessmentLiabilitiesDto = res.body()!!
            val liabilities = mapper.mapSelfAssessmentLiabilities(dto)
            selfAssessmentLiabilitiesRepository.state = liabilities
            Success(liabilities, taxpayerRef)
          }
          else -> when (val code = res.code()) {
            // 521 signals that the service is shuttered
            521 -> {
              // The error body may fail to parse, leaving title and message empty.
              val shuttered = res.parseErrorBody<ShutteredDto>()
              Shuttered(ShutterState(shuttered?.title.orEmpty(), shuttered?.message.orEmpty()))
            }
            else -> HttpError(code)
          }
        }
      } catch (e: IOException) {
        // Only IOException is caught, so other exceptions reach the caller.
        NetworkError
      }
    }
  }
}
