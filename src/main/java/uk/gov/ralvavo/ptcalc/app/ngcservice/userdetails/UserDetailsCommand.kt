package uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import network.parseErrorBody
import retrofit2.Response
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.common.app.dto.UserDetailsDto
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.domain.user.UserDetails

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
    val user = userRepository.value
    val nino =
      user?.userId ?: return Result.UserDoesNotExistError
    return try {
      val response: Response<UserDetailsDto> = apiService.getPersonalDetails(nino)
      if (response.isSuccessful) {
        // Stored user details change only on a successful response; every failure path leaves them
        // untouched.
        userRepository.updateUserDetails(response.body().toDomain())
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

/**
 * The personal details as the user holds them: the full name split at its first space, the date of
 * birth (yyyy-MM-dd) in milliseconds (Long.MIN_VALUE, the your-details screen's "missing", when
 * absent or unreadable), the residential address.
 */
internal fun UserDetailsDto?.toDomain(): UserDetails {
  val fullName = this?.person?.fullName?.trim().orEmpty()
  val dateOfBirth = this?.person?.personDateOfBirth?.let {
    try {
      SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(it)?.time
    } catch (e: ParseException) {
      null
    }
  } ?: Long.MIN_VALUE
  val address = this?.address
  return UserDetails(
    firstName = fullName.substringBefore(' '),
    lastName = fullName.substringAfter(' ', ""),
    dateOfBirth = dateOfBirth,
    nino = this?.person?.nino,
    addressLine1 = address?.line1,
    addressLine2 = address?.line2,
    addressLine3 = address?.line3,
    addressLine4 = address?.line4,
    addressPostcode = address?.postcode,
    country = address?.country,
    addressLine5 = address?.line5,
  )
}

/** Puts [details] in the stored user's details (nothing stored: nothing to update). */
internal fun UserRepository.updateUserDetails(details: UserDetails) {
  value?.details?.apply {
    firstName = details.firstName
    lastName = details.lastName
    dateOfBirth = details.dateOfBirth
    nino = details.nino
    addressLine1 = details.addressLine1
    addressLine2 = details.addressLine2
    addressLine3 = details.addressLine3
    addressLine4 = details.addressLine4
    addressLine5 = details.addressLine5
    addressPostcode = details.addressPostcode
    country = details.country
  }
}
