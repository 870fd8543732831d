package uk.gov.ralvavo.ptcalc.domain.user

/**
 * Class encapsulating details of user's personal data
 */
data class UserDetails(
    var firstName: String? = null, var lastName: String? = null,
    var dateOfBirth: Long = 0, var nino: String? = null,
    var addressLine1: String? = null, var addressLine2: String? = null,
    var addressLine3: String? = null, var addressLine4: String? = null,
    var addressPostcode: String? = null, var country: String? = null,
    var addressLine5: String? = null
)
