package uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails

import java.io.IOException
import network.parseErrorBody
import retrofit2.Response
import timber.log.Timber
import app.account.model.User
import app.account.model.UserDetails
import app.state7.UserProfileMapper
import app.data.ScreenStateViewModel as UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.common.app.dto.UserDetailsDto
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

class UserDetailsCommand(
  val apiService: HmrcApiService,
  val userRepository: UserRepository,
  val shutteredStateFactory: ShutteredStateFactory,
) {

  /**
   * Returns UserDoesNotExistError without any network call when no user or national insurance
   * number is stored.
   */
  suspend fun execute(): Result {
    val user = userRepository.state as User?
    val nino =
      user?.nationalInsuranceNumber ?: return Result.UserDoesNotExistError
    return try {
      val response: Response<UserDetailsDto> = apiService.getPersonalDetails(nino)
      if (response.isSuccessful) {
        // Stored user details change only on a successful response; every failure path leaves them
        // untouched.
        userRepository.updateMessage(response.body().toDomain())
        Result.Success
      } else {
        when (response.code()) {
          // The service is shuttered
          521 -> {
            // The shuttered body may be absent or unparseable, so title and message can both be
            // null.
            val dto: ShutteredDto? = response.parseErrorBody<ShutteredDto>()
            Result.Shuttered(
              shutteredStateFactory.createShutteredState(dto?.title, dto?.message)
            )
          }

          else -> Result.ServerError(code = response.code())
        }
      }
    } catch (e: IOException) {
      // Network failures are reported as NetworkError rather than thrown; other
      // exception types still propagate.
      Timber.e(e)
      Result.NetworkError
    }
  }

  /** What the fetch comes to, as the your-details view model reads it. */
  sealed class Result {
    object Success : Result()
    object NetworkError : Result()
    object UserDoesNotExistError : Result()
    data class ServerError(val code: Int) : Result()
    data class Shuttered(val state: ShutteredState) : Result()
  }
}

/** The personal details as the user holds them: the first commit's mapper (none for no body, which leaves them as they were). */
internal fun UserDetailsDto?.toDomain(): UserDetails? = UserProfileMapper.toUserProfile(this)
