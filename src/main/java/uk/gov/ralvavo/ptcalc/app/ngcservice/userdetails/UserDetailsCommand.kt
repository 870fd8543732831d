package uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails

import com.google.protobuf.m0_2
import java.io.IOException
import repository.UserRepository
import result.CommandResult
import retrofit2.Response
import shutter.ShutterInfo
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.common.app.dto.UserDetailsDto
import userdetailsresult.UserDetailsHttpError
import userdetailsresult.UserDetailsNetworkError
import userdetailsresult.UserDetailsNotLoggedIn
import userdetailsresult.UserDetailsShuttered
import userdetailsresult.UserDetailsSuccess
import userdetailsresult.toDomain

class UserDetailsCommand(
  val apiService: HmrcApiService,
  val userRepository: UserRepository
) {

  /**
   * Returns UserDetailsNotLoggedIn without any network call when no user or national insurance
   * number is stored.
   */
  suspend fun execute(): Any {
    val user = userRepository.state
    val nino =
      user?.nationalInsuranceNumber ?: return UserDetailsNotLoggedIn
    return try {
      val response: Response<UserDetailsDto> = apiService.getPersonalDetails(nino = nino)
      if (response.isSuccessful) {
        // Stored user details change only on a successful response; every failure path leaves them
        // untouched.
        userRepository.updateUserDetails(response.body().toDomain())
        UserDetailsSuccess
      } else {
        when (response.code()) {
          // The service is shuttered
          521 -> {
            // The shuttered body may be absent or unparseable, so title and message can both be
            // null.
            val dto: ShutteredDto? = CommandResult.parseShutteredBody(response)
            UserDetailsShuttered(
              ShutterInfo(dto?.title, dto?.message)
            )
          }

          else -> UserDetailsHttpError(statusCode = response.code())
        }
      }
    } catch (e: IOException) {
      // Network failures are reported as UserDetailsNetworkError rather than thrown; other
      // exception types still propagate.
      m0_2.l()
      UserDetailsNetworkError
    }
  }
}
