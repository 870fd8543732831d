/*
 * Turns the repository's current user into the success view state by joining the name parts,
 * formatting the birth date and merging the address lines, and passes the other fields through.
 * When there is no current user, NoUserException is thrown instead of returning a state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.domain.user.User

class YourDetailsSuccessStateFactory(val userRepository: UserRepository) {

    @Throws(NoUserException::class)
    fun createSuccessState(): YourDetailsViewModel.ViewState.Success {
        // A null current user ends the call here, so callers must handle NoUserException.
        val user = userRepository.currentUser as User? ?: throw NoUserException()

        val firstName = user.details.firstName
        val lastName = user.details.lastName

        // A name is built only when both parts are non-blank; otherwise it is null. For example, "
        // Ann " and "Lee" give "Ann Lee".
        val name = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            listOf(firstName, lastName)
                .map { it?.trim() }
                .joinToString(separator = " ")

        } else null


        // Long.MIN_VALUE marks a missing date of birth
        val dateOfBirth = when(user.details.dateOfBirth) {
            // The sentinel yields an empty string. Any other value goes through q and then b0 with
            // the pattern "d MMMM yyyy".
            Long.MIN_VALUE -> ""
            else -> user.details.dateOfBirth
                        .let { ISODateTimeFormat.q(it) }
                        .let { ISODateTimeFormat.b0(it, "d MMMM yyyy") }
        }

        val nationalInsuranceNumber = user.details.nino

        val staticDetailLines = listOf(
            user.details.addressLine1,
            user.details.addressLine2,
            user.details.addressLine3,
            user.details.addressLine4,
            user.details.addressLine5,
            user.details.addressPostcode,
            user.details.country
        )

        // Null and blank lines are dropped and the rest are trimmed in order. For example, "1 High
        // St", null, " ", "AB1 2CD" become two lines, and if every line is absent the result is an
        // empty string.
        val address = staticDetailLines
                .filterNotNull()
                .filter(String::isNotBlank)
                .map(String::trim)
                .joinToString(separator = "\n")

        val utr = user.status

        return YourDetailsViewModel.ViewState.Success(
                name,
                dateOfBirth,
                nationalInsuranceNumber,
                address,
                utr
        )
            
        }

    class NoUserException: Exception()
}
