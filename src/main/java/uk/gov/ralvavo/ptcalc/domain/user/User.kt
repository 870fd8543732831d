/*
 * Represents a signed-in user, with a fixed id and name plus mutable access and status fields. It
 * owns one settings, details and tax credit summary object each.
 */
package uk.gov.ralvavo.ptcalc.domain.user

class User(val userId: String?, val fullName: String) {
     /**
      * Appends the reversed id to the id, so "abc" gives "abccba"; a null id gives "".
      */
     val userIdWithReversal: String
         get() = userId?.let { "${it}${it.reversed()}" } ?: ""

    var emailVerified: Boolean = false
    var status: String? = null
    var taxCreditsAccess: TaxCreditsAccess? = null
    var annualTaxSummaryUrl: AnnualTaxSummaryUrl? = null
    /**
     * These are created with the user and never replaced, though their contents can change.
     */
    val settings = UserSettings()
    val details = UserDetails()
    val ixraDex = IxraDex()
    val ixraDexAccount = IxraDexAccount()
    val taxCreditsSummary = TaxCreditsSummary()

    enum class TaxCreditsAccess {
        HAS_ACCESS, NO_ACCESS
    }
}
