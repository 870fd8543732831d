/*
 * Carries the details of one tax credits renewal, mostly fixed at construction, while both incomes
 * stay mutable. The rti getters read those incomes back on each access, and the forename can only
 * be read through getForename, which cleans it with emptyIfNull.
 */
package uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal

import java.math.BigDecimal

class TaxCreditsRenewalFlow(
    private val forename: String? = null,
    val surname: String? = null,
    val type: TaxCreditsRenewalFlowType,
    val postcode: String? = null,
    val hasPartner: Boolean = false,
    val nationalInsuranceNumber: String? = null,
    val partnerNationalInsuranceNumber: String? = null,
    var income: BigDecimal? = null,
    var partnerIncome: BigDecimal? = null) {

    /** The applicants' incomes as the renewal's audit names them (real time information). */
    val rtiIncome: BigDecimal? get() = income
    val rtiIncomeSecond: BigDecimal? get() = partnerIncome

    fun getForename(): String {
        return emptyIfNull(forename)
    }

    fun emptyIfNull(s: String?): String {
        // Returns an empty string both for null and for the literal text null in any case, so NULL
        // gives an empty string and Ann gives Ann.
        return if (s?.lowercase() != "null") s ?: "" else ""
    }
}
