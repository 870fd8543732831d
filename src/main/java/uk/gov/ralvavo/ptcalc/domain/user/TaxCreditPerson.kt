/*
 * Holds one person's name parts for tax credits.
 */
package uk.gov.ralvavo.ptcalc.domain.user

class TaxCreditPerson {
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null

    /**
     * Missing parts add no extra spaces: Ann, null, Lee gives "Ann Lee".
     */
    val fullName: String
        get() = ("${firstName ?: ""} ${middleName ?: ""}".trim() + " ${lastName ?: ""}").trim()
}
